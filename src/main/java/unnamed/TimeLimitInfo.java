/*
 * Immutable value holding a user's reading time limit: the user type, whether a limit applies, the
 * remaining, allowed and consumed seconds, a label, the last update time and two flags. equals
 * checks fields in a fixed order and returns false at the first difference, hashCode folds the
 * same fields with a multiplier of 31, and toString lists them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class TimeLimitInfo {

    public final EntryKind userType;
    public final boolean hasTimeLimit;
    public final long totalRemainingSecs;
    public final long totalAllowedSecs;
    public final long totalConsumedSecs;
    public final String label;
    public final LocalDateTime lastUpdated;
    public final boolean allowReading;
    public final boolean isFreeTrial;

    public TimeLimitInfo(EntryKind userType, boolean hasTimeLimit, long totalRemainingSecs, long totalAllowedSecs, long totalConsumedSecs, String label, LocalDateTime lastUpdated, boolean allowReading, boolean isFreeTrial) {
        // Only userType is null-checked; label and lastUpdated may be null, and equals and
        // hashCode both allow for that.
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.userType = userType;
        this.hasTimeLimit = hasTimeLimit;
        // The three second counts are stored as given, and no relation among them is enforced
        // here.
        this.totalRemainingSecs = totalRemainingSecs;
        this.totalAllowedSecs = totalAllowedSecs;
        this.totalConsumedSecs = totalConsumedSecs;
        this.label = label;
        this.lastUpdated = lastUpdated;
        this.allowReading = allowReading;
        this.isFreeTrial = isFreeTrial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLimitInfo)) {
            return false;
        }
        TimeLimitInfo timeLimitInfo = (TimeLimitInfo) obj;
        // userType is compared by reference, not with equals.
        if (this.userType != timeLimitInfo.userType) {
            return false;
        }
        if (this.hasTimeLimit != timeLimitInfo.hasTimeLimit) {
            return false;
        }
        if (this.totalRemainingSecs != timeLimitInfo.totalRemainingSecs) {
            return false;
        }
        if (this.totalAllowedSecs != timeLimitInfo.totalAllowedSecs) {
            return false;
        }
        if (this.totalConsumedSecs != timeLimitInfo.totalConsumedSecs) {
            return false;
        }
        // areEqual is null-safe, so two null labels or two null dates count as equal.
        if (!Intrinsics.areEqual((Object) this.label, (Object) timeLimitInfo.label) || !Intrinsics.areEqual((Object) this.lastUpdated, (Object) timeLimitInfo.lastUpdated)) {
            return false;
        }
        return this.allowReading == timeLimitInfo.allowReading;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, so a
        // userType hash of 2 gives 62 here.
        int hashCode = this.userType.hashCode() * 31;
        int hash1 = (BooleanHasher.hash(this.hasTimeLimit) + hashCode) * 31;
        int hash2 = (LongHasher.hash(this.totalRemainingSecs) + hash1) * 31;
        int hash3 = (LongHasher.hash(this.totalAllowedSecs) + hash2) * 31;
        int hash4 = (LongHasher.hash(this.totalConsumedSecs) + hash3) * 31;
        String str = this.label;
        // A null label or date adds 0 at its step.
        int hash5 = (hash4 + (str == null ? 0 : str.hashCode())) * 31;
        LocalDateTime dateTime = this.lastUpdated;
        int hash6 = (hash5 + (dateTime != null ? dateTime.hashCode() : 0)) * 31;
        // The last field is added without a final multiplication.
        return BooleanHasher.hash(this.allowReading) + hash6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimeLimitInfo(userType=");
        sb.append(this.userType);
        sb.append(", hasTimeLimit=");
        sb.append(this.hasTimeLimit);
        sb.append(", totalRemainingSecs=");
        sb.append(this.totalRemainingSecs);
        sb.append(", totalAllowedSecs=");
        sb.append(this.totalAllowedSecs);
        sb.append(", totalConsumedSecs=");
        sb.append(this.totalConsumedSecs);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", lastUpdated=");
        sb.append(this.lastUpdated);
        sb.append(", allowReading=");
        sb.append(this.allowReading);
        sb.append(")");
        return sb.toString();
    }
}
