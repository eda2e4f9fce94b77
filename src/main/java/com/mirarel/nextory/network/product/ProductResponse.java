/*
 * Holds one decoded product as an immutable value: id, title, media type, adult flag, rating
 * average and count, optional text fields, language, optional volume and series, lists of authors,
 * narrators and formats, and a required profile product. The constructor rejects null for title,
 * type, language, the three lists and profileProduct, while blurb, descriptionFull, esalesTicket,
 * shareUrl, volume and series may be null. equals, hashCode and toString all cover the same 17
 * fields, and copy builds a new instance from explicit arguments only.
 */
package com.mirarel.nextory.network.product;

import com.mirarel.nextory.network.person.ShortAuthorResponse;
import com.mirarel.nextory.network.person.ShortNarratorResponse;

import java.util.List;

import unnamed.Df0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ag1;
import unnamed.gg1;
import unnamed.hm3;

@gg1(generateAdapter = true)
public final class ProductResponse {
    public final String blurb;
    public final List authors;
    public final float averageRating;
    public final String descriptionFull;
    public final String esalesTicket;
    public final List formats;
    public final int id;
    public final boolean isAdultBook;
    public final String language;
    public final List narrators;
    public final int numberOfRates;
    public final ProfileProductResponse profileProduct;
    public final ShortenSeriesResponse series;
    public final String shareUrl;
    public final String title;
    /**
     * Filled from the media_type name, not type, as its constructor annotation shows.
     */
    public final String type;
    /**
     * A boxed Integer, so unlike the primitive id and numberOfRates it may be null.
     */
    public final Integer volume;

    /**
     * Parameters come in a different order from the field declarations, and equals, hashCode,
     * toString and copy follow this parameter order. Callers of this 17-argument constructor and
     * of copy must match it by position, since id and numberOfRates are both int and several
     * String parameters sit side by side.
     */
    public ProductResponse(@ag1(name = "id") int id, @ag1(name = "title") String title, @ag1(name = "media_type") String type, @ag1(name = "is_adult_book") boolean isAdultBook, @ag1(name = "average_rating") float averageRating, @ag1(name = "number_of_rates") int numberOfRates, @ag1(name = "blurb") String blurb, @ag1(name = "description_full") String descriptionFull, @ag1(name = "language") String language, @ag1(name = "esales_ticket") String esalesTicket, @ag1(name = "share_url") String shareUrl, @ag1(name = "volume") Integer volume, @ag1(name = "authors") List<ShortAuthorResponse> authors, @ag1(name = "narrators") List<ShortNarratorResponse> narrators, @ag1(name = "series") ShortenSeriesResponse series, @ag1(name = "formats") List<FormatResponse> formats, @ag1(name = "profile_product") ProfileProductResponse profileProduct) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(authors, "authors");
        Intrinsics.checkNotNullParameter(narrators, "narrators");
        Intrinsics.checkNotNullParameter(formats, "formats");
        // profileProduct is required although series is not: a null profileProduct fails here,
        // while a null series is accepted.
        Intrinsics.checkNotNullParameter(profileProduct, "profileProduct");
        this.id = id;
        this.title = title;
        this.type = type;
        this.isAdultBook = isAdultBook;
        this.averageRating = averageRating;
        this.numberOfRates = numberOfRates;
        this.blurb = blurb;
        this.descriptionFull = descriptionFull;
        this.language = language;
        this.esalesTicket = esalesTicket;
        this.shareUrl = shareUrl;
        this.volume = volume;
        this.authors = authors;
        this.narrators = narrators;
        this.series = series;
        this.formats = formats;
        this.profileProduct = profileProduct;
    }

    public final int hashCode() {
        int result = hm3.c(this.title, this.id * 31, 31);
        // true adds 1231 and false adds 1237, the values Boolean.hashCode uses, and the sum is
        // multiplied by 31 before the next field.
        result = (hm3.c(this.type, result, 31) + (this.isAdultBook ? 1231 : 1237)) * 31;
        result = (Df0.H(this.averageRating, result, 31) + this.numberOfRates) * 31;
        String blurb = this.blurb;
        // Each nullable field adds 0 when null, so blurb == null gives result = (result + 0) * 31.
        result = (result + (blurb == null ? 0 : blurb.hashCode())) * 31;
        String descriptionFull = this.descriptionFull;
        result = (result + (descriptionFull == null ? 0 : descriptionFull.hashCode())) * 31;
        result = hm3.c(this.language, result, 31);
        String esalesTicket = this.esalesTicket;
        result = (result + (esalesTicket == null ? 0 : esalesTicket.hashCode())) * 31;
        String shareUrl = this.shareUrl;
        result = (result + (shareUrl == null ? 0 : shareUrl.hashCode())) * 31;
        Integer volume = this.volume;
        result = (result + (volume == null ? 0 : volume.hashCode())) * 31;
        result = hm3.d(this.authors, result, 31);
        result = hm3.d(this.narrators, result, 31);
        ShortenSeriesResponse series = this.series;
        result = (result + (series != null ? series.hashCode() : 0)) * 31;
        result = hm3.d(this.formats, result, 31);
        // profileProduct cannot be null after the constructor check, so it is hashed directly and
        // added last without a trailing multiply by 31.
        return this.profileProduct.hashCode() + result;
    }

    /**
     * Every field must be supplied, so to change one value the caller passes the others from this
     * instance; the same null checks run here and again in the constructor.
     */
    public final ProductResponse copy(@ag1(name = "id") int id, @ag1(name = "title") String title, @ag1(name = "media_type") String type, @ag1(name = "is_adult_book") boolean isAdultBook, @ag1(name = "average_rating") float averageRating, @ag1(name = "number_of_rates") int numberOfRates, @ag1(name = "blurb") String blurb, @ag1(name = "description_full") String descriptionFull, @ag1(name = "language") String language, @ag1(name = "esales_ticket") String esalesTicket, @ag1(name = "share_url") String shareUrl, @ag1(name = "volume") Integer volume, @ag1(name = "authors") List<ShortAuthorResponse> authors, @ag1(name = "narrators") List<ShortNarratorResponse> narrators, @ag1(name = "series") ShortenSeriesResponse series, @ag1(name = "formats") List<FormatResponse> formats, @ag1(name = "profile_product") ProfileProductResponse profileProduct) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(authors, "authors");
        Intrinsics.checkNotNullParameter(narrators, "narrators");
        Intrinsics.checkNotNullParameter(formats, "formats");
        Intrinsics.checkNotNullParameter(profileProduct, "profileProduct");
        ProductResponse productResponse = new ProductResponse(id, title, type, isAdultBook, averageRating, numberOfRates, blurb, descriptionFull, language, esalesTicket, shareUrl, volume, authors, narrators, series, formats, profileProduct);
        return productResponse;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductResponse)) {
            return false;
        }
        ProductResponse productResponse = (ProductResponse)object;
        // Primitives are compared with == and references through Intrinsics.areEqual, which treats
        // two nulls as equal; the first difference returns false.
        if (this.id != productResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, productResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, productResponse.type)) {
            return false;
        }
        if (this.isAdultBook != productResponse.isAdultBook) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN ratings count as equal while 0.0f and
        // -0.0f do not.
        if (Float.compare(this.averageRating, productResponse.averageRating) != 0) {
            return false;
        }
        if (this.numberOfRates != productResponse.numberOfRates) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurb, productResponse.blurb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionFull, productResponse.descriptionFull)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, productResponse.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esalesTicket, productResponse.esalesTicket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareUrl, productResponse.shareUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, productResponse.volume)) {
            return false;
        }
        // List equality depends on order, so the same authors listed in another order make two
        // products unequal.
        if (!Intrinsics.areEqual(this.authors, productResponse.authors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.narrators, productResponse.narrators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series, productResponse.series)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formats, productResponse.formats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileProduct, productResponse.profileProduct)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProductResponse(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        // Some toString labels differ from the field names: isAdultBook prints as adultBook,
        // numberOfRates as rateNumber, descriptionFull as description and esalesTicket as
        // eSalesTicket, so searches of log output must use these labels.
        stringBuilder.append(", adultBook=");
        stringBuilder.append(this.isAdultBook);
        stringBuilder.append(", averageRating=");
        stringBuilder.append(this.averageRating);
        stringBuilder.append(", rateNumber=");
        stringBuilder.append(this.numberOfRates);
        stringBuilder.append(", blurb=");
        stringBuilder.append(this.blurb);
        stringBuilder.append(", description=");
        stringBuilder.append(this.descriptionFull);
        stringBuilder.append(", language=");
        stringBuilder.append(this.language);
        stringBuilder.append(", eSalesTicket=");
        stringBuilder.append(this.esalesTicket);
        stringBuilder.append(", shareUrl=");
        stringBuilder.append(this.shareUrl);
        stringBuilder.append(", volume=");
        // A null value such as volume is printed as the text null by StringBuilder.append.
        stringBuilder.append(this.volume);
        stringBuilder.append(", authors=");
        stringBuilder.append(this.authors);
        stringBuilder.append(", narrators=");
        stringBuilder.append(this.narrators);
        stringBuilder.append(", series=");
        stringBuilder.append(this.series);
        stringBuilder.append(", formats=");
        stringBuilder.append(this.formats);
        stringBuilder.append(", profileProduct=");
        stringBuilder.append(this.profileProduct);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
