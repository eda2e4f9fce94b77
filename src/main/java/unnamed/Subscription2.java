/*
 * Holds one subscription record: a long id, a required name, optional renewal, refill, start, stop
 * and cancel date-times, a renewal amount and a period in days. Equality, hashing and the text
 * form each cover all nine fields. Every field except subscriptionName may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDateTime;

public final class Subscription2 {
    public final long id;
    public final LocalDateTime renewalDate;
    public final Double renewalAmount;
    public final String subscriptionName;
    public final LocalDateTime refillDate;
    public final LocalDateTime startDate;
    public final LocalDateTime stopDate;
    public final LocalDateTime cancelDate;
    public final Integer periodInDays;

    public Subscription2(long id, LocalDateTime renewalDate, Double renewalAmount, String subscriptionName, LocalDateTime refillDate, LocalDateTime startDate, LocalDateTime stopDate, LocalDateTime cancelDate, Integer periodInDays) {
        // Only subscriptionName is checked; null in any other reference parameter is stored as is.
        Intrinsics.checkNotNullParameter(subscriptionName, "subscriptionName");
        this.id = id;
        this.renewalDate = renewalDate;
        this.renewalAmount = renewalAmount;
        this.subscriptionName = subscriptionName;
        this.refillDate = refillDate;
        this.startDate = startDate;
        this.stopDate = stopDate;
        this.cancelDate = cancelDate;
        this.periodInDays = periodInDays;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields in declaration order and returns false at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal, so two records with the same null dates
        // still match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription2)) {
            return false;
        }
        Subscription2 subscription = (Subscription2) obj;
        if (this.id != subscription.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renewalDate, subscription.renewalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renewalAmount, subscription.renewalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionName, subscription.subscriptionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refillDate, subscription.refillDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, subscription.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopDate, subscription.stopDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelDate, subscription.cancelDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.periodInDays, subscription.periodInDays);
    }

    @Override
    public final int hashCode() {
        // The hash follows the multiply-by-31 pattern in field order, with 0 standing for each
        // null field. Because equals compares the same nine fields, equal records give equal
        // hashes.
        int idHash = Long.hashCode(this.id) * 31;
        int periodHash = 0;
        LocalDateTime renewal = this.renewalDate;
        int hashCode = (idHash + (renewal == null ? 0 : renewal.hashCode())) * 31;
        Double amount = this.renewalAmount;
        // subscriptionName is folded in through MiscUtils.hashMix with the running value and 31
        // instead of being added directly.
        int hashCode2 = (MiscUtils.hashMix((hashCode + (amount == null ? 0 : amount.hashCode())) * 31, 31, this.subscriptionName) + (this.refillDate == null ? 0 : this.refillDate.hashCode())) * 31;
        LocalDateTime start = this.startDate;
        int hashCode3 = (hashCode2 + (start == null ? 0 : start.hashCode())) * 31;
        LocalDateTime stop = this.stopDate;
        int hashCode4 = (hashCode3 + (stop == null ? 0 : stop.hashCode())) * 31;
        LocalDateTime cancel = this.cancelDate;
        int hashCode5 = (hashCode4 + (cancel == null ? 0 : cancel.hashCode())) * 31;
        Integer period = this.periodInDays;
        if (period != null) {
            periodHash = period.hashCode();
        }
        return hashCode5 + periodHash;
    }

    @Override
    public final String toString() {
        // Prints every field by name, and null fields appear as null.
        return "Subscription(id=" + this.id + ", renewalDate=" + this.renewalDate + ", renewalAmount=" + this.renewalAmount + ", subscriptionName=" + this.subscriptionName + ", refillDate=" + this.refillDate + ", startDate=" + this.startDate + ", stopDate=" + this.stopDate + ", cancelDate=" + this.cancelDate + ", periodInDays=" + this.periodInDays + ")";
    }
}
