/*
 * Converts JSON objects to FormatResponse and back through Moshi. The constructor builds a
 * sixteen-key table whose order sets the index selectName returns in fromJson. It also obtains
 * nine delegate adapters, some of them shared: one String adapter serves type, img_url,
 * publication_date and state; one Integer adapter serves pages and duration; one boolean adapter
 * serves the three flags; and one Double adapter serves both prices. fromJson reads keys in any
 * order into boxed locals and records a message for each required key that is null or absent. It
 * builds the object only when no message was recorded, and otherwise throws one JsonDataException
 * listing them all. toJson writes all sixteen keys in table order.
 */
package com.mirarel.nextory.network.product;

import com.mirarel.nextory.network.person.ShortPublisherResponse;
import com.squareup.moshi.JsonDataException;

import java.util.Set;

import kotlin.KotlinNullPointerException;

import unnamed.CollectionJoins;
import kotlin.collections.EmptySet;
import unnamed.GeneratedCodeSupport;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FormatResponseJsonAdapter extends JsonAdapter {
    /**
     * Index i of this table corresponds to case i in fromJson, from 0 identifier through 15
     * publisher_price_per_page.
     */
    public final JsonReader.Options options;
    public final JsonAdapter identifierAdapter;
    public final JsonAdapter typeAdapter;
    public final JsonAdapter publisherAdapter;
    public final JsonAdapter pagesAdapter;
    public final JsonAdapter coverRatioAdapter;
    public final JsonAdapter coverColorAdapter;
    public final JsonAdapter readingProgressAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter publisherPriceAdapter;

    public FormatResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("identifier", "type", "img_url", "publication_date", "publisher", "pages", "duration", "cover_ratio", "cover_color", "readings", "state", "free", "purchased", "time_limited", "publisher_price_total", "publisher_price_per_page");
        this.options = names;
        // Primitive int type, yet the decoded value still arrives boxed and is null-checked in
        // fromJson.
        Class identifierType = Integer.TYPE;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.identifierAdapter = moshi.adapter(identifierType, noAnnotations, "id");
        this.typeAdapter = moshi.adapter(String.class, noAnnotations, "type");
        this.publisherAdapter = moshi.adapter(ShortPublisherResponse.class, noAnnotations, "publisher");
        this.pagesAdapter = moshi.adapter(Integer.class, noAnnotations, "pages");
        this.coverRatioAdapter = moshi.adapter(Float.TYPE, noAnnotations, "coverRatio");
        this.coverColorAdapter = moshi.adapter(String.class, noAnnotations, "coverColor");
        this.readingProgressAdapter = moshi.adapter(FormatReadingResponse.class, noAnnotations, "readingProgress");
        // Shared by free, purchased and time_limited even though it is labelled isFree.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isFree");
        // Shared by publisher_price_total and publisher_price_per_page.
        this.publisherPriceAdapter = moshi.adapter(Double.class, noAnnotations, "publisherPrice");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Collects one message per problem. The helpers return the set to keep using, so each
        // call's result is reassigned.
        Set emptySet = EmptySet.INSTANCE;
        reader.beginObject();
        // Each required value starts null, so after the loop a null means it was either never read
        // or read as JSON null.
        Integer identifier = null;
        String type = null;
        String imageUrl = null;
        String publicationDate = null;
        ShortPublisherResponse publisher = null;
        Integer pages = null;
        Integer duration = null;
        String coverColor = null;
        FormatReadingResponse readingProgress = null;
        String state = null;
        // Boxed so an unread cover_ratio can be told apart from 0.0.
        Float coverRatio = null;
        Boolean isFree = null;
        Boolean isPurchased = null;
        Boolean isTimeLimited = null;
        Double publisherPriceTotal = null;
        Double publisherPricePerPage = null;
        // One flag per required key, ten in all, so a JSON null is reported as an unexpected null
        // and not again as missing.
        boolean identifierWasNull = false;
        boolean typeWasNull = false;
        boolean imageUrlWasNull = false;
        boolean publicationDateWasNull = false;
        boolean publisherWasNull = false;
        boolean coverRatioWasNull = false;
        boolean stateWasNull = false;
        boolean isFreeWasNull = false;
        boolean isPurchasedWasNull = false;
        boolean isTimeLimitedWasNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // For unknown keys, skipping both the name and the value keeps the reader on the
                // next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0: {
                    // The delegate returns an Object, and a null result means the JSON held null
                    // for this required key.
                    Object value = this.identifierAdapter.fromJson(reader);
                    if (value != null) {
                        identifier = (Integer) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("id", "identifier", reader, emptySet);
                        // The flag stays true even if a later duplicate key supplies a valid
                        // value, and the recorded message still makes the read fail.
                        identifierWasNull = true;
                    }
                    break;
                }
                case 1: {
                    Object value = this.typeAdapter.fromJson(reader);
                    if (value != null) {
                        type = (String) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("type", "type", reader, emptySet);
                        typeWasNull = true;
                    }
                    break;
                }
                case 2: {
                    // img_url reuses the String adapter held in typeAdapter.
                    Object value = this.typeAdapter.fromJson(reader);
                    if (value != null) {
                        imageUrl = (String) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("imageUrl", "img_url", reader, emptySet);
                        imageUrlWasNull = true;
                    }
                    break;
                }
                case 3: {
                    Object value = this.typeAdapter.fromJson(reader);
                    if (value != null) {
                        publicationDate = (String) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("publicationDate", "publication_date", reader, emptySet);
                        publicationDateWasNull = true;
                    }
                    break;
                }
                case 4: {
                    Object value = this.publisherAdapter.fromJson(reader);
                    if (value != null) {
                        publisher = (ShortPublisherResponse) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("publisher", "publisher", reader, emptySet);
                        publisherWasNull = true;
                    }
                    break;
                }
                // The six optional keys (pages, duration, cover_color, readings and both prices)
                // store whatever the delegate returns, null included, and never add a message.
                case 5:
                    pages = (Integer) this.pagesAdapter.fromJson(reader);
                    break;
                case 6:
                    // duration is decoded by the same Integer adapter as pages.
                    duration = (Integer) this.pagesAdapter.fromJson(reader);
                    break;
                case 7: {
                    Object value = this.coverRatioAdapter.fromJson(reader);
                    if (value != null) {
                        coverRatio = (Float) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("coverRatio", "cover_ratio", reader, emptySet);
                        coverRatioWasNull = true;
                    }
                    break;
                }
                case 8:
                    coverColor = (String) this.coverColorAdapter.fromJson(reader);
                    break;
                case 9:
                    readingProgress = (FormatReadingResponse) this.readingProgressAdapter.fromJson(reader);
                    break;
                case 10: {
                    // state also reuses typeAdapter and is required like type.
                    Object value = this.typeAdapter.fromJson(reader);
                    if (value != null) {
                        state = (String) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("state", "state", reader, emptySet);
                        stateWasNull = true;
                    }
                    break;
                }
                case 11: {
                    Object value = this.booleanAdapter.fromJson(reader);
                    if (value != null) {
                        isFree = (Boolean) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("isFree", "free", reader, emptySet);
                        isFreeWasNull = true;
                    }
                    break;
                }
                case 12: {
                    Object value = this.booleanAdapter.fromJson(reader);
                    if (value != null) {
                        isPurchased = (Boolean) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("isPurchased", "purchased", reader, emptySet);
                        isPurchasedWasNull = true;
                    }
                    break;
                }
                case 13: {
                    Object value = this.booleanAdapter.fromJson(reader);
                    if (value != null) {
                        isTimeLimited = (Boolean) value;
                    } else {
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("isTimeLimited", "time_limited", reader, emptySet);
                        isTimeLimitedWasNull = true;
                    }
                    break;
                }
                case 14:
                    publisherPriceTotal = (Double) this.publisherPriceAdapter.fromJson(reader);
                    break;
                case 15:
                    publisherPricePerPage = (Double) this.publisherPriceAdapter.fromJson(reader);
                    break;
                // Unreachable with a sixteen-name table, because selectName returns only -1 or 0
                // to 15.
                default:
                    break;
            }
        }
        // The whole object is consumed before the required checks run, even when the read then
        // fails.
        reader.endObject();
        // Required properties that were never read are reported as missing
        if ((identifier == null) & (!identifierWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("id", "identifier", reader, emptySet);
        }
        if ((type == null) & (!typeWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("type", "type", reader, emptySet);
        }
        if ((imageUrl == null) & (!imageUrlWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("imageUrl", "img_url", reader, emptySet);
        }
        if ((publicationDate == null) & (!publicationDateWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("publicationDate", "publication_date", reader, emptySet);
        }
        if ((publisher == null) & (!publisherWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("publisher", "publisher", reader, emptySet);
        }
        if ((coverRatio == null) & (!coverRatioWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("coverRatio", "cover_ratio", reader, emptySet);
        }
        if ((state == null) & (!stateWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("state", "state", reader, emptySet);
        }
        if ((isFree == null) & (!isFreeWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("isFree", "free", reader, emptySet);
        }
        if ((isPurchased == null) & (!isPurchasedWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("isPurchased", "purchased", reader, emptySet);
        }
        if ((isTimeLimited == null) & (!isTimeLimitedWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("isTimeLimited", "time_limited", reader, emptySet);
        }
        // An empty set proves all ten required locals hold values, since each null one added
        // either an unexpected-null or a missing message, so the unboxing calls below cannot
        // throw. For example, an object lacking "state" and carrying "free": null ends with two
        // messages and reaches the throw.
        if (emptySet.size() == 0) {
            return new FormatResponse(identifier.intValue(), type, imageUrl, publicationDate, publisher, pages, duration, coverRatio.floatValue(), coverColor, readingProgress, state, isFree.booleanValue(), isPurchased.booleanValue(), isTimeLimited.booleanValue(), publisherPriceTotal, publisherPricePerPage);
        }
        // Messages are joined with line breaks into a single exception text.
        throw new JsonDataException(CollectionJoins.joinToString((Iterable) emptySet, "\n", null, null, null, 62));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused with a message pointing at nullSafe rather than written as JSON
        // null.
        if (value != null) {
            FormatResponse formatResponse = (FormatResponse) value;
            writer.beginObject();
            writer.name("identifier");
            // Primitive fields are boxed before going to their delegates.
            this.identifierAdapter.toJson(writer, Integer.valueOf(formatResponse.identifier));
            writer.name("type");
            this.typeAdapter.toJson(writer, formatResponse.type);
            writer.name("img_url");
            this.typeAdapter.toJson(writer, formatResponse.imageUrl);
            writer.name("publication_date");
            this.typeAdapter.toJson(writer, formatResponse.publicationDate);
            writer.name("publisher");
            this.publisherAdapter.toJson(writer, formatResponse.publisher);
            writer.name("pages");
            // Optional fields are passed through even when null; what is written for null depends
            // on the delegate adapter and the writer.
            this.pagesAdapter.toJson(writer, formatResponse.pages);
            writer.name("duration");
            this.pagesAdapter.toJson(writer, formatResponse.duration);
            writer.name("cover_ratio");
            this.coverRatioAdapter.toJson(writer, Float.valueOf(formatResponse.coverRatio));
            writer.name("cover_color");
            this.coverColorAdapter.toJson(writer, formatResponse.coverColor);
            writer.name("readings");
            this.readingProgressAdapter.toJson(writer, formatResponse.readingProgress);
            writer.name("state");
            this.typeAdapter.toJson(writer, formatResponse.state);
            writer.name("free");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(formatResponse.isFree));
            writer.name("purchased");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(formatResponse.isPurchased));
            writer.name("time_limited");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(formatResponse.isTimeLimited));
            writer.name("publisher_price_total");
            this.publisherPriceAdapter.toJson(writer, formatResponse.publisherPriceTotal);
            writer.name("publisher_price_per_page");
            this.publisherPriceAdapter.toJson(writer, formatResponse.publisherPricePerPage);
            writer.endObject();
            return;
        }
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity is only an initial size, and the builder grows if needed.
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(FormatResponse)");
        return sb.toString();
    }
}
