/*
 * Immutable value for one format entry, exposing its cover, publisher, dates, prices, progress,
 * state and access flags through the Item2 getters. Equality and hashing both cover all seventeen
 * fields, so two instances are equal only when every field matches. Five reference fields are
 * required and checked in the constructor. coverColor, readingProgress and both prices may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class TextFormat
implements Item2 {
    public final FormatType type;
    public final LocalDate publicationDate;
    public final boolean readAndListen;
    public final String imageUrl;
    public final PublisherInfo publisher;
    /**
     * Any float is accepted, NaN included.
     */
    public final float coverRatio;
    /**
     * coverColor, readingProgress and both price fields may be null; each null adds 0 to the hash
     * and is equal only to another null.
     */
    public final String coverColor;
    public final FormatProgress readingProgress;
    public final boolean isPurchased;
    public final boolean isTimeLimited;
    public final boolean isFree;
    public final Double publisherPrice;
    public final boolean isPreviewEnabled;
    /**
     * Plain int with no range check; 0 or a negative count is accepted.
     */
    public final int pages;
    public final Double publisherPricePerPage;
    /**
     * Compared first in equals, and the starting term of the hash as id * 31.
     */
    public final int id;
    public final FormatState state;

    /**
     * Throws if type, imageUrl, publicationDate, publisher or state is null, before any field is
     * set; the other reference arguments may be null.
     */
    public TextFormat(int id, FormatType type, String imageUrl, LocalDate publicationDate, PublisherInfo publisher, float coverRatio, String coverColor, FormatProgress readingProgress, FormatState state, boolean isFree, boolean isPurchased, boolean isTimeLimited, Double publisherPrice, Double publisherPricePerPage, boolean isPreviewEnabled, boolean readAndListen, int pages) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(publisher, "publisher");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.publicationDate = publicationDate;
        this.publisher = publisher;
        this.coverRatio = coverRatio;
        this.coverColor = coverColor;
        this.readingProgress = readingProgress;
        this.state = state;
        this.isFree = isFree;
        this.isPurchased = isPurchased;
        this.isTimeLimited = isTimeLimited;
        this.publisherPrice = publisherPrice;
        this.publisherPricePerPage = publisherPricePerPage;
        this.isPreviewEnabled = isPreviewEnabled;
        this.readAndListen = readAndListen;
        this.pages = pages;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the constructor's order, multiplying the running value by 31 between
        // fields; int overflow simply wraps.
        int n = this.id * 31;
        // imageUrl and coverRatio are folded in through helper calls that take the running value,
        // rather than by the plain add-then-multiply step used for most fields.
        n = MiscUtils.hashMix((this.type.hashCode() + n) * 31, 31, this.imageUrl);
        n = (this.publicationDate.hashCode() + n) * 31;
        n = (this.publisher.hashCode() + n) * 31;
        n = PathShapes2.hashFloatBits(this.coverRatio, n, 31);
        String string = this.coverColor;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        FormatProgress formatProgress = this.readingProgress;
        n = (n + (formatProgress == null ? 0 : formatProgress.hashCode())) * 31;
        n = (this.state.hashCode() + n) * 31;
        n = (BooleanHasher.hash(this.isFree) + n) * 31;
        n = (BooleanHasher.hash(this.isPurchased) + n) * 31;
        n = (BooleanHasher.hash(this.isTimeLimited) + n) * 31;
        Double d = this.publisherPrice;
        n = (n + (d == null ? 0 : d.hashCode())) * 31;
        d = this.publisherPricePerPage;
        n = (n + (d != null ? d.hashCode() : 0)) * 31;
        n = (BooleanHasher.hash(this.isPreviewEnabled) + n) * 31;
        // pages is added last without a further multiplication, so two instances differing only in
        // pages, such as 120 and 121, hash exactly 1 apart.
        return (BooleanHasher.hash(this.readAndListen) + n) * 31 + this.pages;
    }

    /**
     * Can return null; callers must handle a missing price per page.
     */
    @Override
    public final Double getPublisherPricePerPage() {
        return this.publisherPricePerPage;
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final PublisherInfo getPublisher() {
        return this.publisher;
    }

    @Override
    public final String toString() {
        // Lists every field in the same order as the constructor takes them.
        return "TextFormat(id=" + this.id + ", type=" + this.type + ", imageUrl=" + this.imageUrl + ", publicationDate=" + this.publicationDate + ", publisher=" + this.publisher + ", coverRatio=" + this.coverRatio + ", coverColor=" + this.coverColor + ", readingProgress=" + this.readingProgress + ", state=" + this.state + ", isFree=" + this.isFree + ", isPurchased=" + this.isPurchased + ", isTimeLimited=" + this.isTimeLimited + ", publisherPrice=" + this.publisherPrice + ", publisherPricePerPage=" + this.publisherPricePerPage + ", isPreviewEnabled=" + this.isPreviewEnabled + ", readAndListen=" + this.readAndListen + ", pages=" + this.pages + ')';
    }

    @Override
    public final float getCoverRatio() {
        return this.coverRatio;
    }

    @Override
    public final boolean isPurchased() {
        return this.isPurchased;
    }

    @Override
    public final LocalDate getPublicationDate() {
        return this.publicationDate;
    }

    @Override
    public final FormatProgress getReadingProgress() {
        return this.readingProgress;
    }

    @Override
    public final FormatState getState() {
        return this.state;
    }

    @Override
    public final Double getPublisherPrice() {
        return this.publisherPrice;
    }

    @Override
    public final boolean isTimeLimited() {
        return this.isTimeLimited;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getCoverColor() {
        return this.coverColor;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextFormat)) {
            return false;
        }
        TextFormat TextFormat2 = (TextFormat)object;
        // Fields are checked in the same order as hashCode folds them, and the first mismatch
        // returns false.
        if (this.id != TextFormat2.id) {
            return false;
        }
        // type and state are compared by identity, not by equals.
        if (this.type != TextFormat2.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, TextFormat2.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicationDate, TextFormat2.publicationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, TextFormat2.publisher)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.coverRatio, TextFormat2.coverRatio) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverColor, TextFormat2.coverColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readingProgress, TextFormat2.readingProgress)) {
            return false;
        }
        if (this.state != TextFormat2.state) {
            return false;
        }
        if (this.isFree != TextFormat2.isFree) {
            return false;
        }
        if (this.isPurchased != TextFormat2.isPurchased) {
            return false;
        }
        if (this.isTimeLimited != TextFormat2.isTimeLimited) {
            return false;
        }
        // areEqual on the nullable prices treats two nulls as equal; otherwise Double.equals
        // decides, which also separates 0.0 from -0.0.
        if (!Intrinsics.areEqual(this.publisherPrice, TextFormat2.publisherPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisherPricePerPage, TextFormat2.publisherPricePerPage)) {
            return false;
        }
        if (this.isPreviewEnabled != TextFormat2.isPreviewEnabled) {
            return false;
        }
        if (this.readAndListen != TextFormat2.readAndListen) {
            return false;
        }
        return this.pages == TextFormat2.pages;
    }

    @Override
    public final boolean isPreviewEnabled() {
        return this.isPreviewEnabled;
    }

    @Override
    public final FormatType getType() {
        return this.type;
    }

    @Override
    public final boolean isReadAndListen() {
        return this.readAndListen;
    }

    @Override
    public final boolean isFree() {
        return this.isFree;
    }
}
