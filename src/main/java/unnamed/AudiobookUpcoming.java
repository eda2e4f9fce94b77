/*
 * An immutable value that pairs a required publication date with a flag for another available
 * format. Its equality, hashing and text form are written by hand over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

/**
 * Upcoming audiobook with one publication date; equality uses both fields.
 */
public final class AudiobookUpcoming extends SingleDateUpcoming {
    public final LocalDate publicationDate;
    public final boolean hasOtherAvailableFormat;

    public AudiobookUpcoming(LocalDate publicationDate, boolean hasOtherAvailableFormat) {
        // A null date is rejected at construction, so hashCode can call the date's hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        this.publicationDate = publicationDate;
        this.hasOtherAvailableFormat = hasOtherAvailableFormat;
    }

    @Override
    public final LocalDate getPublicationDate() {
        return this.publicationDate;
    }

    @Override
    public final boolean hasOtherAvailableFormat() {
        return this.hasOtherAvailableFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another AudiobookUpcoming can be equal; any other SingleDateUpcoming with the same
        // values is not.
        if (!(obj instanceof AudiobookUpcoming)) {
            return false;
        }
        AudiobookUpcoming other = (AudiobookUpcoming) obj;
        return Intrinsics.areEqual(this.publicationDate, other.publicationDate) && this.hasOtherAvailableFormat == other.hasOtherAvailableFormat;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false. So two
        // equal dates with differing flags hash exactly six apart.
        return (this.publicationDate.hashCode() * 31) + (this.hasOtherAvailableFormat ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Audiobook(publicationDate=" + this.publicationDate + ", hasOtherAvailableFormat=" + this.hasOtherAvailableFormat + ')';
    }
}
