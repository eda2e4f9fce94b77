/*
 * Immutable description of one product format as decoded from JSON. It covers the identifier and
 * type, image and publication data, publisher, size as pages or duration, cover ratio and colour,
 * reading progress, state, three flags and two optional publisher prices.
 * FormatResponseJsonAdapter creates it through the constructor and reads the public final fields
 * back when writing, using the keys in the @Json annotations, several of which differ from the
 * field names. The constructor and copy reject null for type, imageUrl, publicationDate, publisher
 * and state, while the other reference fields may be null. equals and hashCode walk the same
 * sixteen fields, so equal objects share a hash.
 */
package com.mirarel.nextory.network.product;

import com.mirarel.nextory.network.person.ShortPublisherResponse;

import unnamed.FloatHashCombiner;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHashCombiner;

@JsonClass(generateAdapter = true)
public final class FormatResponse {
    /**
     * Optional, from the key "cover_color".
     */
    public final String coverColor;
    /**
     * Required float from "cover_ratio"; equals compares it with Float.compare.
     */
    public final float coverRatio;
    /**
     * Optional, from "duration"; the adapter decodes it with the same delegate as pages.
     */
    public final Integer duration;
    /**
     * Required primitive from "identifier"; toString and the adapter's error messages label it
     * "id".
     */
    public final int identifier;
    /**
     * Required, from the key "img_url".
     */
    public final String imageUrl;
    public final boolean isFree;
    public final boolean isPurchased;
    public final boolean isTimeLimited;
    /**
     * Optional page count, null when absent.
     */
    public final Integer pages;
    public final String publicationDate;
    /**
     * Required; its own equals and hashCode take part in this class's.
     */
    public final ShortPublisherResponse publisher;
    /**
     * Optional, from "publisher_price_per_page".
     */
    public final Double publisherPricePerPage;
    /**
     * Optional, from "publisher_price_total"; toString labels it publisherPrice.
     */
    public final Double publisherPriceTotal;
    /**
     * Optional, from the JSON key "readings" rather than a key matching the field name.
     */
    public final FormatReadingResponse readingProgress;
    /**
     * Required string from "state".
     */
    public final String state;
    public final String type;

    public FormatResponse(@Json(name = "identifier") int identifier, @Json(name = "type") String type, @Json(name = "img_url") String imageUrl, @Json(name = "publication_date") String publicationDate, @Json(name = "publisher") ShortPublisherResponse publisher, @Json(name = "pages") Integer pages, @Json(name = "duration") Integer duration, @Json(name = "cover_ratio") float coverRatio, @Json(name = "cover_color") String coverColor, @Json(name = "readings") FormatReadingResponse readingProgress, @Json(name = "state") String state, @Json(name = "free") boolean isFree, @Json(name = "purchased") boolean isPurchased, @Json(name = "time_limited") boolean isTimeLimited, @Json(name = "publisher_price_total") Double publisherPriceTotal, @Json(name = "publisher_price_per_page") Double publisherPricePerPage) {
        // These checks throw before any field is assigned, so no instance holds null in the five
        // required reference fields. The nullable wrappers and the primitives are not checked.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(publisher, "publisher");
        Intrinsics.checkNotNullParameter(state, "state");
        this.identifier = identifier;
        this.type = type;
        this.imageUrl = imageUrl;
        this.publicationDate = publicationDate;
        this.publisher = publisher;
        this.pages = pages;
        this.duration = duration;
        this.coverRatio = coverRatio;
        this.coverColor = coverColor;
        this.readingProgress = readingProgress;
        this.state = state;
        this.isFree = isFree;
        this.isPurchased = isPurchased;
        this.isTimeLimited = isTimeLimited;
        this.publisherPriceTotal = publisherPriceTotal;
        this.publisherPricePerPage = publisherPricePerPage;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order into a 31-based accumulator, starting from
        // identifier * 31.
        int c = StringHashCombiner.combine(this.publicationDate, StringHashCombiner.combine(this.imageUrl, StringHashCombiner.combine(this.type, this.identifier * 31, 31), 31), 31);
        int i = 0;
        // publisher is dereferenced without a null check because the constructor rejects null for
        // it.
        int hashCode = (this.publisher.hashCode() + c) * 31;
        Integer num = this.pages;
        // Nullable wrappers contribute 0 when null, matching equals, where null only equals null.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.duration;
        int hashWithRatio = FloatHashCombiner.combine(this.coverRatio, (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31, 31);
        String str = this.coverColor;
        int hashCode3 = (hashWithRatio + (str == null ? 0 : str.hashCode())) * 31;
        FormatReadingResponse formatReadingResponse = this.readingProgress;
        // The three flags add 1231 for true and 1237 for false. With all three false, each step
        // adds 1237 before the next multiplication by 31.
        int c2 = (((((StringHashCombiner.combine(this.state, (hashCode3 + (formatReadingResponse == null ? 0 : formatReadingResponse.hashCode())) * 31, 31) + (this.isFree ? 1231 : 1237)) * 31) + (this.isPurchased ? 1231 : 1237)) * 31) + (this.isTimeLimited ? 1231 : 1237)) * 31;
        Double d = this.publisherPriceTotal;
        int hashCode4 = (c2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.publisherPricePerPage;
        if (d2 != null) {
            i = d2.hashCode();
        }
        // The last field is added without a final multiplication, the same shape as
        // FormatReadingResponse.hashCode.
        return hashCode4 + i;
    }

    /**
     * Applies the same five null checks as the constructor before building a new instance, and
     * every argument must be supplied.
     */
    public final FormatResponse copy(@Json(name = "identifier") int identifier, @Json(name = "type") String type, @Json(name = "img_url") String imageUrl, @Json(name = "publication_date") String publicationDate, @Json(name = "publisher") ShortPublisherResponse publisher, @Json(name = "pages") Integer pages, @Json(name = "duration") Integer duration, @Json(name = "cover_ratio") float coverRatio, @Json(name = "cover_color") String coverColor, @Json(name = "readings") FormatReadingResponse readingProgress, @Json(name = "state") String state, @Json(name = "free") boolean isFree, @Json(name = "purchased") boolean isPurchased, @Json(name = "time_limited") boolean isTimeLimited, @Json(name = "publisher_price_total") Double publisherPriceTotal, @Json(name = "publisher_price_per_page") Double publisherPricePerPage) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(publisher, "publisher");
        Intrinsics.checkNotNullParameter(state, "state");
        return new FormatResponse(identifier, type, imageUrl, publicationDate, publisher, pages, duration, coverRatio, coverColor, readingProgress, state, isFree, isPurchased, isTimeLimited, publisherPriceTotal, publisherPricePerPage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatResponse)) {
            return false;
        }
        FormatResponse formatResponse = (FormatResponse) obj;
        if (this.identifier != formatResponse.identifier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, formatResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, formatResponse.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicationDate, formatResponse.publicationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, formatResponse.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pages, formatResponse.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, formatResponse.duration)) {
            return false;
        }
        // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.coverRatio, formatResponse.coverRatio) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverColor, formatResponse.coverColor)) {
            return false;
        }
        // Delegates to FormatReadingResponse.equals, which compares all three of its fields.
        if (!Intrinsics.areEqual(this.readingProgress, formatResponse.readingProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, formatResponse.state)) {
            return false;
        }
        if (this.isFree != formatResponse.isFree) {
            return false;
        }
        if (this.isPurchased != formatResponse.isPurchased) {
            return false;
        }
        if (this.isTimeLimited != formatResponse.isTimeLimited) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisherPriceTotal, formatResponse.publisherPriceTotal)) {
            return false;
        }
        return Intrinsics.areEqual(this.publisherPricePerPage, formatResponse.publisherPricePerPage);
    }

    @Override
    public final String toString() {
        // Labels follow the field names except identifier, printed as id, and publisherPriceTotal,
        // printed as publisherPrice.
        StringBuilder sb = new StringBuilder("FormatResponse(id=");
        sb.append(this.identifier);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", publicationDate=");
        sb.append(this.publicationDate);
        sb.append(", publisher=");
        sb.append(this.publisher);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", coverRatio=");
        sb.append(this.coverRatio);
        sb.append(", coverColor=");
        sb.append(this.coverColor);
        sb.append(", readingProgress=");
        // Appends the nested record's own toString, or "null" when there is no reading progress.
        sb.append(this.readingProgress);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", isFree=");
        sb.append(this.isFree);
        sb.append(", isPurchased=");
        sb.append(this.isPurchased);
        sb.append(", isTimeLimited=");
        sb.append(this.isTimeLimited);
        sb.append(", publisherPrice=");
        sb.append(this.publisherPriceTotal);
        sb.append(", publisherPricePerPage=");
        sb.append(this.publisherPricePerPage);
        sb.append(")");
        return sb.toString();
    }
}
