/*
 * Product label holding the shared publication date of two upcoming formats; equality, hash and
 * text all rest on that date alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

/**
 * Both formats of a product are upcoming on the same publication date.
 */
public final class BothFormatsSameDateUpcoming extends ProductLabel {
    public final LocalDate publicationDate;

    public BothFormatsSameDateUpcoming(LocalDate publicationDate) {
        // A null date is rejected at construction, so the date is never null afterwards.
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        this.publicationDate = publicationDate;
    }

    public final LocalDate getPublicationDate() {
        return this.publicationDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BothFormatsSameDateUpcoming)) {
            return false;
        }
        // Any two labels with equal dates are equal.
        return Intrinsics.areEqual(this.publicationDate, ((BothFormatsSameDateUpcoming) obj).publicationDate);
    }

    @Override
    public final int hashCode() {
        return this.publicationDate.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with BothFormatsSameDate, without Upcoming.
        return "BothFormatsSameDate(publicationDate=" + this.publicationDate + ')';
    }
}
