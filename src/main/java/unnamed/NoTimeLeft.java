/*
 * Banner state passed to its superclass as ReleaseSchedule.NoTimeLeft. It carries a refill date,
 * which may be null, and an hour allowance, with equality and hashing over both values.
 */
package unnamed;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class NoTimeLeft
extends BookCardBanner {
    public final LocalDateTime refillDate;
    public final int totalAllowedHours;

    public NoTimeLeft(LocalDateTime refillDate, int totalAllowedHours) {
        super(ReleaseSchedule.NoTimeLeft);
        this.refillDate = refillDate;
        this.totalAllowedHours = totalAllowedHours;
    }

    @Override
    public final int hashCode() {
        LocalDateTime localDateTime = this.refillDate;
        // A null refillDate hashes as 0, so NoTimeLeft(null, 10) hashes to 0 * 31 + 10 = 10.
        int n = localDateTime == null ? 0 : localDateTime.hashCode();
        return n * 31 + this.totalAllowedHours;
    }

    @Override
    public final String toString() {
        return "NoTimeLeft(refillDate=" + this.refillDate + ", totalAllowedHours=" + this.totalAllowedHours + ')';
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NoTimeLeft)) {
            return false;
        }
        NoTimeLeft noTimeLeft = (NoTimeLeft)object;
        // areEqual treats two null dates as equal, and a null date against a set date as
        // different.
        if (!Intrinsics.areEqual(this.refillDate, noTimeLeft.refillDate)) {
            return false;
        }
        return this.totalAllowedHours == noTimeLeft.totalAllowedHours;
    }
}
