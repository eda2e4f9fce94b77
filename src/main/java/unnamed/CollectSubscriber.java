/*
 * Gathers every upstream item into the Collection kept in the inherited value field, and passes
 * that collection downstream through completeWith when the stream completes. onSubscribe accepts
 * an upstream only if SubscriptionChecks.validate allows it, registers this object with the
 * downstream subscriber, and then requests items. Errors and cancellation drop the collection by
 * nulling value.
 */
package unnamed;

import java.util.Collection;

public final class CollectSubscriber extends DeferredValueSubscription implements SubscriptionMarker, StreamSubscription {
   public StreamSubscription upstream;

   public CollectSubscriber(SubscriptionMarker downstream) {
      super(downstream);
   }

   @Override
   public final void onSubscribe(StreamSubscription s) {
      if (SubscriptionChecks.validate(this.upstream, s)) {
         this.upstream = s;
         this.subscriber.onSubscribe(this);
         // 9223372036854775807 is Long.MAX_VALUE, so the upstream is asked for all of its items at
         // once.
         s.request(9223372036854775807L);
      }

   }

   @Override
   public final void onNext(Object item) {
      Collection collection = (Collection)this.value;
      // value is null after an error or cancel, so items that arrive late are ignored.
      if (collection != null) {
         collection.add(item);
      }

   }

   @Override
   public final void onError(Throwable throwable) {
      this.value = null;
      this.subscriber.onError(throwable);
   }

   @Override
   public final void onComplete() {
      Object collected = this.value;
      this.completeWith(collected);
   }

   @Override
   public final void cancel() {
      this.set(4);
      this.value = null;
      this.upstream.cancel();
   }
}
