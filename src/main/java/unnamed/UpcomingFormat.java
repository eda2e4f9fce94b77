/*
 * Value type for an item made of a format id and a format type. It exposes them to ItemSpec
 * through getCount and getSpec, and compares, hashes and prints by both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingFormat extends ItemSpec {
    public final int formatId;
    public final FormatType formatType;

    public UpcomingFormat(int i, FormatType formatType) {
        super();
        // formatType must be non-null, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(formatType, "formatType");
        this.formatId = i;
        this.formatType = formatType;
    }

    @Override // unnamed.ItemSpec
    public final int getCount() {
        // getCount reports the format id.
        return this.formatId;
    }

    @Override // unnamed.ItemSpec
    public final FormatType getSpec() {
        return this.formatType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpcomingFormat) {
            UpcomingFormat upcomingFormat = (UpcomingFormat) obj;
            return this.formatId == upcomingFormat.formatId && this.formatType == upcomingFormat.formatType;
        }
        return false;
    }

    public final int hashCode() {
        // For example, formatId 2 gives the formatType hash plus 62.
        return this.formatType.hashCode() + (this.formatId * 31);
    }

    public final String toString() {
        return "Upcoming(formatId=" + this.formatId + ", formatType=" + this.formatType + ")";
    }
}
