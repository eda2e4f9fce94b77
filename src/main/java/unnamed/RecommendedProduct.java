/*
 * Immutable recommended-product record with a cover, title, description, author, format flags and
 * an optional audiobook duration. It provides value equality, hashing and a string form over all
 * nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedProduct {
    public final int id;

    public final Book coverImage;

    public final String title;

    public final String description;

    public final String author;

    public final boolean hasAudioBook;

    public final boolean hasEbook;

    public final boolean hasReadAndListen;

    public final Long audioBookDuration;

    public RecommendedProduct(int id, Book coverImage, String title, String description, String author, boolean hasAudioBook, boolean hasEbook, boolean hasReadAndListen, Long audioBookDuration) {
        // Only title and author are checked for null. coverImage, description and
        // audioBookDuration may be null, and equals and hashCode both handle that.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        this.id = id;
        this.coverImage = coverImage;
        this.title = title;
        this.description = description;
        this.author = author;
        this.hasAudioBook = hasAudioBook;
        this.hasEbook = hasEbook;
        this.hasReadAndListen = hasReadAndListen;
        this.audioBookDuration = audioBookDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedProduct)) {
            return false;
        }
        RecommendedProduct recommendedProduct = (RecommendedProduct) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference. Object fields use areEqual, which treats two nulls as equal.
        if (this.id != recommendedProduct.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImage, recommendedProduct.coverImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, recommendedProduct.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, recommendedProduct.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, recommendedProduct.author)) {
            return false;
        }
        if (this.hasAudioBook != recommendedProduct.hasAudioBook) {
            return false;
        }
        if (this.hasEbook != recommendedProduct.hasEbook) {
            return false;
        }
        if (this.hasReadAndListen != recommendedProduct.hasReadAndListen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioBookDuration, recommendedProduct.audioBookDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31 plus the cover hash (0 when the cover is null) and multiplies
        // that by 31. It then folds in title, description and author through MiscUtils.hashMix
        // with factor 31.
        int partialHash = MiscUtils.hashMix(MiscUtils.hashMix(MiscUtils.hashMix(((this.coverImage == null ? 0 : this.coverImage.hashCode()) + (this.id * 31)) * 31, 31, this.title), 31, this.description), 31, this.author);
        // Each flag adds Boolean's hash, 1231 for true or 1237 for false, and the running total is
        // multiplied by 31 after each one. For example, hasAudioBook true adds 1231 before the
        // next multiply.
        int i2 = (((((partialHash + (this.hasAudioBook ? 1231 : 1237)) * 31) + (this.hasEbook ? 1231 : 1237)) * 31) + (this.hasReadAndListen ? 1231 : 1237)) * 31;
        Long l = this.audioBookDuration;
        // A null duration contributes 0.
        return i2 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "RecommendedProduct(id=" + this.id + ", coverImage=" + this.coverImage + ", title=" + this.title + ", description=" + this.description + ", author=" + this.author + ", hasAudioBook=" + this.hasAudioBook + ", hasEbook=" + this.hasEbook + ", hasReadAndListen=" + this.hasReadAndListen + ", audioBookDuration=" + this.audioBookDuration + ")";
    }
}
