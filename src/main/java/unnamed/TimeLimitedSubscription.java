/*
 * Value object for a time-limited subscription: its name, remaining and allowed hours, days before
 * refill, an optional next payment date and whether reading is allowed. Equality, the hash and the
 * string form are all derived from these six fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class TimeLimitedSubscription extends AudioFileMapper2 {
    public final String subscriptionName;
    public final int totalRemainingHours;
    public final int totalAllowedHours;
    public final int daysBeforeRefill;
    public final LocalDate nextPaymentDate;
    public final boolean allowReading;

    public TimeLimitedSubscription(String str, int i, int i2, int i3, LocalDate localDate, boolean z) {
        super();
        // The name must be non-null. The LocalDate is not checked and may be null.
        Intrinsics.checkNotNullParameter(str, "subscriptionName");
        this.subscriptionName = str;
        this.totalRemainingHours = i;
        this.totalAllowedHours = i2;
        this.daysBeforeRefill = i3;
        this.nextPaymentDate = localDate;
        this.allowReading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLimitedSubscription)) {
            return false;
        }
        TimeLimitedSubscription timeLimitedSubscription = (TimeLimitedSubscription) obj;
        // Two subscriptions are equal only when all six fields match. The date is compared with
        // equals, and two null dates count as equal.
        return Intrinsics.areEqual(this.subscriptionName, timeLimitedSubscription.subscriptionName) && this.totalRemainingHours == timeLimitedSubscription.totalRemainingHours && this.totalAllowedHours == timeLimitedSubscription.totalAllowedHours && this.daysBeforeRefill == timeLimitedSubscription.daysBeforeRefill && Intrinsics.areEqual(this.nextPaymentDate, timeLimitedSubscription.nextPaymentDate) && this.allowReading == timeLimitedSubscription.allowReading;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals. A null date contributes
        // 0, and the flag adds 1231 for true and 1237 for false, as Boolean.hashCode does.
        int iHashCode = ((((((this.subscriptionName.hashCode() * 31) + this.totalRemainingHours) * 31) + this.totalAllowedHours) * 31) + this.daysBeforeRefill) * 31;
        LocalDate localDate = this.nextPaymentDate;
        return ((iHashCode + (localDate == null ? 0 : localDate.hashCode())) * 31) + (this.allowReading ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The printed label reads WithTimeLimit rather than the class name. The flag and the
        // closing parenthesis are passed to ComposeHelpers.appendBooleanAndString, whose result is
        // returned.
        StringBuilder sb = new StringBuilder("WithTimeLimit(subscriptionName=");
        sb.append(this.subscriptionName);
        sb.append(", totalRemainingHours=");
        sb.append(this.totalRemainingHours);
        sb.append(", totalAllowedHours=");
        sb.append(this.totalAllowedHours);
        sb.append(", daysBeforeRefill=");
        sb.append(this.daysBeforeRefill);
        sb.append(", nextPaymentDate=");
        sb.append(this.nextPaymentDate);
        sb.append(", allowReading=");
        return ComposeHelpers.appendBooleanAndString(sb, this.allowReading, ")");
    }
}
