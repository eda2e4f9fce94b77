/*
 * One class serves three rate-limit roles chosen by kind. As a Function, kind 0 wraps the counter
 * stored under the config key together with a kind 1 window check, a fresh counter, a lambda over
 * the limit and config, and a RateLimiterAction, and returns them as an ObservedSource. Any other
 * kind only returns the stored counter, or a new one. As a Predicate, kind 1 tests whether a
 * counter's window is still open, and other kinds test whether the counter still allows use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import java.util.function.Predicate;
import java.util.function.Function;

public final class RateLimitCheck implements Function, Predicate {
    /**
     * apply handles 0 specially and test handles 1 specially; every other value takes each
     * method's default branch.
     */
    public final int kind;
    public final RateLimiter provider;
    public final RateLimitConfig config;

    @Override
    public Object apply(Object object) {
        RateLimitProto$RateLimit limit = (RateLimitProto$RateLimit) object;
        switch (this.kind) {
            case 0: {
                RateLimiter provider = this.provider;
                provider.getClass();
                RateLimitConfig config = this.config;
                // Gives the counter stored under the config key, or the newly created counter when
                // none is stored.
                RateLimitProto$Counter limitsOrDefault = limit.getLimitsOrDefault(config.getKey(), provider.newCounter());
                Intrinsics.checkNotNull(limitsOrDefault, "The item is null");
                SingleValueSource storedCounter = new SingleValueSource(limitsOrDefault);
                // A second instance with kind 1 that shares this provider and config, so its
                // window test matches this limit.
                RateLimitCheck windowCheck = new RateLimitCheck(provider, config, 1);
                CombinedSource checked = new CombinedSource(storedCounter, windowCheck, 1);
                RateLimitProto$Counter counter = provider.newCounter();
                SingleValueSource freshCounter = new SingleValueSource(counter);
                CombinedSource withFresh = new CombinedSource(checked, freshCounter, 4);
                CapturedLambda limitLambda = new CapturedLambda(8, limit, config);
                CombinedSource mapped = new CombinedSource(withFresh, limitLambda, 3);
                RateLimiterAction action = new RateLimiterAction(provider, 2);
                return new ObservedSource(mapped, action);
            }
            default: {
                RateLimiter provider = this.provider;
                provider.getClass();
                return limit.getLimitsOrDefault(this.config.getKey(), provider.newCounter());
            }
        }
    }

    @Override
    public boolean test(Object object) {
        RateLimitProto$Counter counter = (RateLimitProto$Counter) object;
        switch (this.kind) {
            case 1: {
                // The clock is only null-checked; the time comes straight from
                // System.currentTimeMillis.
                provider.clock.getClass();
                // The window is open while the elapsed time is at most the window. With a 60000 ms
                // window, a counter started 60000 ms ago passes and one started 60001 ms ago
                // fails.
                return !(System.currentTimeMillis() - counter.getStartTimeEpoch() > this.config.getWindowMillis());
            }
            default: {
                provider.clock.getClass();
                long elapsed = System.currentTimeMillis() - counter.getStartTimeEpoch();
                RateLimitConfig config = this.config;
                // Passes once the window has expired, or inside the window while the count is
                // below the limit. With a limit of 3, a value of 2 passes and a value of 3 fails
                // until the window ends.
                return elapsed > config.getWindowMillis() || counter.getValue() < config.getLimit();
            }
        }
    }

    public RateLimitCheck(RateLimiter rateLimiter, RateLimitConfig rateLimitConfig, int i) {
        this.kind = i;
        this.provider = rateLimiter;
        this.config = rateLimitConfig;
    }
}
