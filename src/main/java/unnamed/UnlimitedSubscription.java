/*
 * Value type holding a subscription name and an optional next payment date, with equality, hashing
 * and text all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class UnlimitedSubscription extends AudioFileMapper2 {
    public final String subscriptionName;
    public final LocalDate nextPaymentDate;

    public UnlimitedSubscription(String subscriptionName, LocalDate nextPaymentDate) {
        // A null name throws here; nextPaymentDate may be null.
        Intrinsics.checkNotNullParameter(subscriptionName, "subscriptionName");
        this.subscriptionName = subscriptionName;
        this.nextPaymentDate = nextPaymentDate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnlimitedSubscription)) {
            return false;
        }

        // areEqual treats two nulls as equal, so two instances without a date compare equal when
        // their names match.
        if (!Intrinsics.areEqual(this.subscriptionName, ((UnlimitedSubscription)object).subscriptionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPaymentDate, ((UnlimitedSubscription)object).nextPaymentDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the date hash, using 0 for a missing date, so equal objects
        // always hash alike.
        int _hash = this.subscriptionName.hashCode() * 31 + (this.nextPaymentDate == null ? 0 : this.nextPaymentDate.hashCode());
        return _hash;
    }

    @Override
    public final String toString() {
        // The label reads Unlimited rather than the class name.
        return "Unlimited(subscriptionName=" + this.subscriptionName + ", nextPaymentDate=" + this.nextPaymentDate + ")";
    }
}
