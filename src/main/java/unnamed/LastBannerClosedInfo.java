/*
 * Value holder pairing a release schedule type with the time a banner was closed. It provides
 * equality, hashing and a readable string over both fields.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LastBannerClosedInfo {

    public final ReleaseSchedule type;

    public final LocalDateTime date;

    public LastBannerClosedInfo(ReleaseSchedule releaseSchedule, LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(releaseSchedule, "type");
        Intrinsics.checkNotNullParameter(localDateTime, "date");
        this.type = releaseSchedule;
        this.date = localDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastBannerClosedInfo)) {
            return false;
        }
        LastBannerClosedInfo lastBannerClosedInfo = (LastBannerClosedInfo) obj;
        // type is compared by reference, while date is compared with equals.
        if (this.type != lastBannerClosedInfo.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, lastBannerClosedInfo.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the type hash plus the date hash. Neither field can be null, because the
        // constructor checks both.
        return this.date.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LastBannerClosed(type=" + this.type + ", date=" + this.date + ")";
    }
}
