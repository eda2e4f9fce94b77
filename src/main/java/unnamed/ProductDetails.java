/*
 * Immutable details for one product page: text, cover, contributor lists, format and publication
 * data, sharing and price. equals, hashCode and toString cover all 22 constructor values.
 * availability is computed once in the main constructor by CommonUtils.createDateRange from the
 * two upcoming flags, the two publication dates and hasBothFormats, and is left out of those three
 * methods. The no-argument and int constructors produce an empty placeholder.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.product.ProductType;

import java.time.LocalDate;

import java.util.List;

public final class ProductDetails
{
    /**
     * Required: the main constructor rejects null, and the placeholder uses an empty string.
     */
    public final String bookTitle;
    public final String bookDescription;
    public final BookCover productCover;
    public final List authors;
    public final List narrators;
    /**
     * series and productType may be null, and each counts as 0 in hashCode when it is.
     */
    public final Series series;
    public final ProductType productType;
    public final ProfileProduct profileProduct;
    /**
     * duration, pages and volume are nullable; a null one counts as 0 in hashCode and prints as
     * null.
     */
    public final Integer duration;
    public final Integer pages;
    public final Integer volume;
    /**
     * The upcoming flags and publication dates feed both equality and the computed availability.
     */
    public final boolean isEbookUpcoming;
    public final boolean isAudiobookUpcoming;
    public final LocalDate ebookPublicationDate;
    public final LocalDate audiobookPublicationDate;
    public final List metadata;
    public final List formats;
    public final List categories;
    public final String shareUrl;
    /**
     * True in the placeholder, while the other two flags are false there.
     */
    public final boolean canBeShared;
    public final RangeValue productPrice;
    public final boolean hasBothFormats;
    public final ProductLabel availability;

    /**
     * Builds the placeholder through the int constructor.
     */
    public ProductDetails() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise all 22 constructor values must match,
        // with productType compared by reference and the others by null-safe equality or ==.
        if (this != o) {
            if (o instanceof ProductDetails) {
                final ProductDetails productDetails = (ProductDetails)o;
                if (Intrinsics.areEqual(this.bookTitle, productDetails.bookTitle) && Intrinsics.areEqual(this.bookDescription, productDetails.bookDescription) && Intrinsics.areEqual(this.productCover, productDetails.productCover) && Intrinsics.areEqual(this.authors, productDetails.authors) && Intrinsics.areEqual(this.narrators, productDetails.narrators) && Intrinsics.areEqual(this.series, productDetails.series) && this.productType == productDetails.productType && Intrinsics.areEqual(this.profileProduct, productDetails.profileProduct) && Intrinsics.areEqual(this.duration, productDetails.duration) && Intrinsics.areEqual(this.pages, productDetails.pages) && Intrinsics.areEqual(this.volume, productDetails.volume) && this.isEbookUpcoming == productDetails.isEbookUpcoming && this.isAudiobookUpcoming == productDetails.isAudiobookUpcoming && Intrinsics.areEqual(this.ebookPublicationDate, productDetails.ebookPublicationDate) && Intrinsics.areEqual(this.audiobookPublicationDate, productDetails.audiobookPublicationDate) && Intrinsics.areEqual(this.metadata, productDetails.metadata) && Intrinsics.areEqual(this.formats, productDetails.formats) && Intrinsics.areEqual(this.categories, productDetails.categories) && Intrinsics.areEqual(this.shareUrl, productDetails.shareUrl) && this.canBeShared == productDetails.canBeShared && Intrinsics.areEqual(this.productPrice, productDetails.productPrice) && this.hasBothFormats == productDetails.hasBothFormats) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in declaration order; bookDescription and the five
        // list fields are folded in through the helper calls.
        final int hashMix = MiscUtils.hashMix(this.bookTitle.hashCode() * 31, 31, this.bookDescription);
        // productCover and profileProduct are hashed by calling hashCode on them directly, so both
        // must be non-null whenever hashCode runs.
        final int combineHash = HashHelper.addHash(HashHelper.addHash((this.productCover.hashCode() + hashMix) * 31, 31, this.authors), 31, this.narrators);
        final Series series = this.series;
        int hashCode = 0;
        int n0;
        // Each nullable field adds 0 when it is null.
        if (series == null) {
            n0 = 0;
        }
        else {
            n0 = series.hashCode();
        }
        final int n1 = (combineHash + n0) * 31;
        final ProductType productType = this.productType;
        int n;
        if (productType == null) {
            n = 0;
        }
        else {
            n = productType.hashCode();
        }
        // Each step has the form (previous + fieldHash) * 31, so the field order fixes the result.
        final int hashCode2 = (this.profileProduct.hashCode() + (n1 + n) * 31) * 31;
        final Integer duration = this.duration;
        int n2;
        if (duration == null) {
            n2 = 0;
        }
        else {
            n2 = duration.hashCode();
        }
        final int n3 = (hashCode2 + n2) * 31;
        final Integer pages = this.pages;
        int n4;
        if (pages == null) {
            n4 = 0;
        }
        else {
            n4 = pages.hashCode();
        }
        final int n5 = (n3 + n4) * 31;
        final Integer volume = this.volume;
        int n6;
        if (volume == null) {
            n6 = 0;
        }
        else {
            n6 = volume.hashCode();
        }
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        final int n7 = (((n5 + n6) * 31 + (this.isEbookUpcoming ? 1231 : 1237)) * 31 + (this.isAudiobookUpcoming ? 1231 : 1237)) * 31;
        final LocalDate ebookPublicationDate = this.ebookPublicationDate;
        int n8;
        if (ebookPublicationDate == null) {
            n8 = 0;
        }
        else {
            n8 = ebookPublicationDate.hashCode();
        }
        final int n9 = (n7 + n8) * 31;
        final LocalDate audiobookPublicationDate = this.audiobookPublicationDate;
        int hashCode3;
        if (audiobookPublicationDate == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = audiobookPublicationDate.hashCode();
        }
        // metadata, formats and categories are folded in that order, and swapping the calls would
        // change every hash.
        final int combineHash2 = HashHelper.addHash(HashHelper.addHash(HashHelper.addHash((n9 + hashCode3) * 31, 31, this.metadata), 31, this.formats), 31, this.categories);
        final String shareUrl = this.shareUrl;
        int hashCode4;
        if (shareUrl == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = shareUrl.hashCode();
        }
        final int n10 = (combineHash2 + hashCode4) * 31;
        int n11;
        if (this.canBeShared) {
            n11 = 1231;
        }
        else {
            n11 = 1237;
        }
        final int n12 = (n10 + n11) * 31;
        final RangeValue productPrice = this.productPrice;
        if (productPrice != null) {
            hashCode = productPrice.hashCode();
        }
        int n13;
        if (this.hasBothFormats) {
            n13 = 1231;
        }
        else {
            n13 = 1237;
        }
        // Worked tail: with productPrice null and hasBothFormats false, the result is n12 * 31 +
        // 1237.
        return (n12 + hashCode) * 31 + n13;
    }


    @Override
    public final String toString() {
        // Fields are printed in declaration order; the helper appends the last boolean and the
        // closing parenthesis and produces the returned text.
        final StringBuilder sb = new StringBuilder("ProductDetails(bookTitle=");
        sb.append(this.bookTitle);
        sb.append(", bookDescription=");
        sb.append(this.bookDescription);
        sb.append(", productCover=");
        sb.append(this.productCover);
        sb.append(", authors=");
        sb.append(this.authors);
        sb.append(", narrators=");
        sb.append(this.narrators);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", productType=");
        sb.append(this.productType);
        sb.append(", profileProduct=");
        sb.append(this.profileProduct);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", volume=");
        sb.append(this.volume);
        sb.append(", isEbookUpcoming=");
        sb.append(this.isEbookUpcoming);
        sb.append(", isAudiobookUpcoming=");
        sb.append(this.isAudiobookUpcoming);
        sb.append(", ebookPublicationDate=");
        sb.append(this.ebookPublicationDate);
        sb.append(", audiobookPublicationDate=");
        sb.append(this.audiobookPublicationDate);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", formats=");
        sb.append(this.formats);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", shareUrl=");
        sb.append(this.shareUrl);
        sb.append(", canBeShared=");
        sb.append(this.canBeShared);
        sb.append(", productPrice=");
        sb.append(this.productPrice);
        sb.append(", hasBothFormats=");
        return ComposeHelpers.appendBooleanAndString(sb, this.hasBothFormats, ")");
    }
    public ProductDetails(final String bookTitle, final String bookDescription, final BookCover productCover, final List authors, final List narrators, final Series series, final ProductType productType, final ProfileProduct profileProduct, final Integer duration, final Integer pages, final Integer volume, final boolean isEbookUpcoming, final boolean isAudiobookUpcoming, final LocalDate ebookPublicationDate, final LocalDate audiobookPublicationDate, final List metadata, final List formats, final List categories, final String shareUrl, final boolean canBeShared, final RangeValue productPrice, final boolean hasBothFormats) {
        // Only the title, description and categories are checked for null; every other reference
        // may be null when the object is built.
        Intrinsics.checkNotNullParameter(bookTitle, "bookTitle");
        Intrinsics.checkNotNullParameter(bookDescription, "bookDescription");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.bookTitle = bookTitle;
        this.bookDescription = bookDescription;
        this.productCover = productCover;
        this.authors = authors;
        this.narrators = narrators;
        this.series = series;
        this.productType = productType;
        this.profileProduct = profileProduct;
        this.duration = duration;
        this.pages = pages;
        this.volume = volume;
        this.isEbookUpcoming = isEbookUpcoming;
        this.isAudiobookUpcoming = isAudiobookUpcoming;
        this.ebookPublicationDate = ebookPublicationDate;
        this.audiobookPublicationDate = audiobookPublicationDate;
        this.metadata = metadata;
        this.formats = formats;
        this.categories = categories;
        this.shareUrl = shareUrl;
        this.canBeShared = canBeShared;
        this.productPrice = productPrice;
        this.hasBothFormats = hasBothFormats;
        // Set last, but it reads only constructor arguments, so its position among the assignments
        // does not change its value.
        this.availability = CommonUtils.INSTANCE.createDateRange(isEbookUpcoming, isAudiobookUpcoming, ebookPublicationDate, audiobookPublicationDate, hasBothFormats);
    }

    public ProductDetails(int n) {
        // Placeholder: empty title and description, a BookCover built from null, empty lists, a
        // ProfileProduct built from -1, canBeShared true and every other nullable field null.
        this("", "", new BookCover(null), EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, new ProfileProduct(-1), null, null, null, false, false, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, null, true, null, false);
    }
}
