/*
 * Keeps rate-limit state for messages. getLimitState joins the in-memory lastState with a fallback
 * that reads the stored RateLimit proto through ProtoStorageClient, and attaches FallbackSource
 * callbacks for loaded values and errors. buildCounter makes a fresh counter whose value is zero
 * and whose start time is the current time.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;

public final class RateLimiter {
   public final ProtoStorageClient dataStoreFactory;
   public final ProviderCache clock;
   public static final RateLimitProto$RateLimit DEFAULT_RATE_LIMIT;
   public DisplayableMessage lastState;

   public RateLimiter(ProtoStorageClient dataStoreFactory, ProviderCache clock) {
      super();
      // lastState starts as NonDisplayableMessage.INSTANCE until something assigns another value.
      this.lastState = NonDisplayableMessage.INSTANCE;
      this.dataStoreFactory = dataStoreFactory;
      this.clock = clock;
   }

   public final DisplayableMessage getLimitState() {
      DisplayableMessage cached = this.lastState;
      ProtoStorageClient storage = this.dataStoreFactory;
      StoredProtoSource stored = storage.read(RateLimitProto$RateLimit.parser());
      // The two FallbackSource instances differ only in the integer passed with this: 0 here, 1
      // below.
      FallbackSource onLoaded = new FallbackSource(this, 0);
      Scheduler scheduler = ArrayUtils.DEFAULT;
      ChannelBinder fromStorage = new ChannelBinder(stored, onLoaded, scheduler);
      DisplayableMessage withFallback = cached.fallbackTo(fromStorage);
      FallbackSource onError = new FallbackSource(this, 1);
      return new ChannelBinder(withFallback, scheduler, onError);
   }

   public final RateLimitProto$Counter buildCounter() {
      CounterBuilder builder = RateLimitProto$Counter.newBuilder();
      builder.setValue(0L);
      // getClass() throws if clock is null. The start time itself comes from
      // System.currentTimeMillis, not from clock.
      this.clock.getClass();
      builder.setStartTimeEpoch(System.currentTimeMillis());
      return (RateLimitProto$Counter)builder.build();
   }

   static {
      DEFAULT_RATE_LIMIT = RateLimitProto$RateLimit.getDefaultInstance();
   }
}
