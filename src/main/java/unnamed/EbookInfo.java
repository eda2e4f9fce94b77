/*
 * Immutable value pairing a single upcoming publication date with a flag for whether another
 * format is available; equality, hashing and the text form all derive from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class EbookInfo extends SingleDateUpcoming {
    public final boolean hasOtherAvailableFormat;
    public final LocalDate publicationDate;

    public EbookInfo(LocalDate publicationDate, boolean hasOtherAvailableFormat) {
        super();
        // A null date fails here at construction rather than later in hashCode, which dereferences
        // it.
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        this.publicationDate = publicationDate;
        this.hasOtherAvailableFormat = hasOtherAvailableFormat;
    }

    @Override
    public final boolean hasOtherAvailableFormat() {
        return this.hasOtherAvailableFormat;
    }

    @Override
    public final LocalDate getPublicationDate() {
        return this.publicationDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EbookInfo)) {
            return false;
        }
        EbookInfo ebookInfo = (EbookInfo) obj;
        return Intrinsics.areEqual(this.publicationDate, ebookInfo.publicationDate) && this.hasOtherAvailableFormat == ebookInfo.hasOtherAvailableFormat;
    }

    @Override
    public final int hashCode() {
        // The flag term uses the same constants as Boolean.hashCode, 1231 for true and 1237 for
        // false, added to the date hash times 31.
        return (this.publicationDate.hashCode() * 31) + (this.hasOtherAvailableFormat ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Ebook(publicationDate=" + this.publicationDate + ", hasOtherAvailableFormat=" + this.hasOtherAvailableFormat + ')';
    }
}
