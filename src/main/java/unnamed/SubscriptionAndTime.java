package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A user's reading-time quota with the subscription behind it (MappingFlowCollector builds it from
 * the stored TimeLimitInfoEntity).
 */
public final class SubscriptionAndTime {
    public final TimeLimitInfo time;
    public final Subscription2 subscription;

    /**
     * The time must be non-null; the subscription may be null.
     */
    public SubscriptionAndTime(TimeLimitInfo time, Subscription2 subscription) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionAndTime)) {
            return false;
        }
        SubscriptionAndTime that = (SubscriptionAndTime) other;
        return Intrinsics.areEqual(this.time, that.time) && Intrinsics.areEqual(this.subscription, that.subscription);
    }

    @Override
    public final int hashCode() {
        // Hash is time hash * 31 + subscription hash, with 0 for a null subscription.
        Subscription2 sub = this.subscription;
        return this.time.hashCode() * 31 + (sub == null ? 0 : sub.hashCode());
    }

    @Override
    public final String toString() {
        return "SubscriptionAndTime(time=" + this.time + ", subscription=" + this.subscription + ")";
    }
}
