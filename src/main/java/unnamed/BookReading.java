/*
 * An immutable record of one reading position (progress, page, location strings, elapsed time and
 * when it was reached) for a profile and format. copy$default builds a changed copy, using a bit
 * mask to choose which values come from the old instance. equals, hashCode and toString all cover
 * the same eight fields, so equal readings always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;

public final class BookReading {
    public final String cfiLink;
    public final Integer elapsedTime;
    public final long formatId;
    public final String idRef;
    public final Integer pageNumber;
    public final long profileId;
    public final double progress;
    public final Instant reachedAt;

    /**
     * progress comes first in the parameter list but is stored like the rest; callers must pass
     * arguments in this order, not the field order.
     */
    public BookReading(double progress, long profileId, long formatId, Integer elapsedTime, Integer pageNumber, String cfiLink, String idRef, Instant reachedAt) {
        this.profileId = profileId;
        this.formatId = formatId;
        this.elapsedTime = elapsedTime;
        this.pageNumber = pageNumber;
        this.cfiLink = cfiLink;
        this.idRef = idRef;
        this.progress = progress;
        this.reachedAt = reachedAt;
    }

    // Bits in mask select which values are taken from the original instead of the arguments.
    public static BookReading copy$default(BookReading reading, Integer elapsedTime, Integer pageNumber, String cfiLink, String idRef, double progress, Instant reachedAt, int mask) {
        Integer newElapsedTime;
        Integer newPageNumber;
        Instant newReachedAt;
        // Each tested mask bit keeps one value from reading. For example, mask 12 (4 | 8) keeps
        // both elapsedTime and pageNumber and takes the other values from the arguments.
        if ((mask & 4) != 0) {
            newElapsedTime = reading.elapsedTime;
        } else {
            newElapsedTime = elapsedTime;
        }
        if ((mask & 8) != 0) {
            newPageNumber = reading.pageNumber;
        } else {
            newPageNumber = pageNumber;
        }
        String newCfiLink = (mask & 16) != 0 ? reading.cfiLink : cfiLink;
        String newIdRef = (mask & 32) != 0 ? reading.idRef : idRef;
        // No bit is tested for progress, profileId or formatId: progress always comes from the
        // argument, and the two ids always come from reading.
        if ((mask & 128) != 0) {
            newReachedAt = reading.reachedAt;
        } else {
            newReachedAt = reachedAt;
        }
        // Dereferences reading so that a null original throws NullPointerException before any new
        // object is built.
        reading.getClass();
        // reachedAt is the only value checked for null; a copy with a null reachedAt is rejected
        // here rather than stored.
        Intrinsics.checkNotNullParameter(newReachedAt, "reachedAt");
        return new BookReading(progress, reading.profileId, reading.formatId, newElapsedTime, newPageNumber, newCfiLink, newIdRef, newReachedAt);
    }

    public final String getCfiLink() {
        return this.cfiLink;
    }

    public final Integer getElapsedTime() {
        return this.elapsedTime;
    }

    public final long getFormatId() {
        return this.formatId;
    }

    public final String getIdRef() {
        return this.idRef;
    }

    public final Integer getPageNumber() {
        return this.pageNumber;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final double getProgress() {
        return this.progress;
    }

    public final Instant getReachedAt() {
        return this.reachedAt;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), the same result as
        // Long.hashCode. For profileId 1, formatId 2 and a null elapsedTime: (1 * 31 + 2) * 31 + 0
        // = 1023.
        long profileId = this.profileId;
        long formatId = this.formatId;
        int hash = (((((int) (profileId ^ (profileId >>> 32))) * 31) + ((int) (formatId ^ (formatId >>> 32)))) * 31) + (this.elapsedTime == null ? 0 : this.elapsedTime.hashCode());
        Integer num = this.pageNumber;
        int withPage = ((hash * 31) + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.cfiLink;
        int withCfi = (withPage + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.idRef;
        int withIdRef = (withCfi + (str2 == null ? 0 : str2.hashCode())) * 31;
        // The double is hashed through its bit pattern, so the hash agrees with Double.compare in
        // equals, which treats NaN as equal to itself and 0.0 as different from -0.0.
        long progressBits = Double.doubleToLongBits(this.progress);
        // reachedAt is not null-guarded here because the copy path never lets a null through, and
        // it is added last without a further multiply.
        return this.reachedAt.hashCode() + ((withIdRef + ((int) (progressBits ^ (progressBits >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "BookReading(profileId=" + this.profileId + ", formatId=" + this.formatId + ", elapsedTime=" + this.elapsedTime + ", pageNumber=" + this.pageNumber + ", cfiLink=" + this.cfiLink + ", idRef=" + this.idRef + ", progress=" + this.progress + ", reachedAt=" + this.reachedAt + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookReading)) {
            return false;
        }
        BookReading other = (BookReading) obj;
        // Nullable fields go through Intrinsics.areEqual; the same fields and order feed hashCode.
        return this.profileId == other.profileId && this.formatId == other.formatId && Intrinsics.areEqual(this.elapsedTime, other.elapsedTime) && Intrinsics.areEqual(this.pageNumber, other.pageNumber) && Intrinsics.areEqual(this.cfiLink, other.cfiLink) && Intrinsics.areEqual(this.idRef, other.idRef) && Double.compare(this.progress, other.progress) == 0 && Intrinsics.areEqual(this.reachedAt, other.reachedAt);
    }
}
