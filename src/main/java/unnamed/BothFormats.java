/*
 * Value object holding an ebook and an audiobook publication date, as a subtype of ProductLabel.
 * Equality, hash and text form all use exactly these two dates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class BothFormats extends ProductLabel {
    public final LocalDate ebookPublicationDate;
    public final LocalDate audiobookPublicationDate;

    public BothFormats(LocalDate ebookPublicationDate, LocalDate audiobookPublicationDate) {
        super();

        // Rejects a null date at construction, which lets hashCode call hashCode on both fields
        // without null guards.
        Intrinsics.checkNotNullParameter(ebookPublicationDate, "ebookPublicationDate");
        Intrinsics.checkNotNullParameter(audiobookPublicationDate, "audiobookPublicationDate");

        this.ebookPublicationDate   = ebookPublicationDate;
        this.audiobookPublicationDate = audiobookPublicationDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof BothFormats)) {
            return false;
        }

        BothFormats that = (BothFormats) other;

        LocalDate thatEbook = that.ebookPublicationDate;
        if (!Intrinsics.areEqual(this.ebookPublicationDate, thatEbook)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.audiobookPublicationDate, that.audiobookPublicationDate)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Ebook hash times 31 plus audiobook hash; e.g. hashes 10 and 3 give 313, while swapped
        // they give 103.
        int hash = ebookPublicationDate.hashCode() * 31;
        hash += audiobookPublicationDate.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "BothFormats(ebookPublicationDate="
                + ebookPublicationDate
                + ", audiobookPublicationDate="
                + audiobookPublicationDate
                + ")";
    }
}
