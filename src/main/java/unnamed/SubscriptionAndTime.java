package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The time field is taken from the account and left out of equality, hashing and toString.
 */
public final class SubscriptionAndTime {
    public final Account2 account;
    public final TimeLimitInfo time;
    public final Subscription2 subscription;

    /**
     * The account must be non-null; the subscription may be null.
     */
    public SubscriptionAndTime(Account2 account, Subscription2 subscription) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        this.subscription = subscription;
        this.time = account.timeLimitInfo;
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
        if (!Intrinsics.areEqual(this.account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscription, that.subscription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is account hash * 31 + subscription hash, with 0 for a null subscription.
        int accountHash = this.account.hashCode();
        int result = accountHash * 31;
        Subscription2 sub = this.subscription;
        int subHash = sub == null ? 0 : sub.hashCode();
        result = result + subHash;
        return result;
    }

    @Override
    public final String toString() {
        return "SubscriptionAndTime(account=" + this.account + ", subscription=" + this.subscription + ")";
    }
}
