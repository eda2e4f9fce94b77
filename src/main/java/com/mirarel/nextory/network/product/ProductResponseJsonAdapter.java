/*
 * Converts product JSON objects into ProductResponse values and back, using one delegate adapter
 * per value kind that the constructor obtains from Moshi and keeps for reuse. Reading walks the
 * object's names through the fixed options table and lets the matching delegate parse each value.
 * Required fields that come back null are recorded as errors right away. After the object closes,
 * any required field still unset and not already reported is added as missing, and all messages
 * are thrown together. Writing emits all seventeen names in table order and passes each value,
 * even a null one, to its delegate.
 */
package com.mirarel.nextory.network.product;

import com.mirarel.nextory.network.person.ShortAuthorResponse;
import com.mirarel.nextory.network.person.ShortNarratorResponse;
import com.squareup.moshi.JsonDataException;

import java.util.List;
import java.util.Set;

import kotlin.KotlinNullPointerException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Iterables;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonErrors;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import unnamed.WriterHelpers;

public final class ProductResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter authorsAdapter;
    public final JsonAdapter averageRatingAdapter;
    /**
     * String delegate whose null results are stored as they are; shared by blurb,
     * description_full, esales_ticket and share_url.
     */
    public final JsonAdapter blurbAdapter;
    public final JsonAdapter formatsAdapter;
    public final JsonAdapter seriesAdapter;
    /**
     * Primitive int delegate, shared by id and number_of_rates.
     */
    public final JsonAdapter idAdapter;
    public final JsonAdapter isAdultBookAdapter;
    public final JsonAdapter narratorsAdapter;
    /**
     * A name's position in this list is the case number that selectName returns in fromJson, so
     * reordering the names means renumbering the switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "title", "media_type", "is_adult_book", "average_rating", "number_of_rates", "blurb", "description_full", "language", "esales_ticket", "share_url", "volume", "authors", "narrators", "series", "formats", "profile_product");
    public final JsonAdapter profileProductAdapter;
    /**
     * String delegate whose null results are treated as errors; shared by title, media_type and
     * language.
     */
    public final JsonAdapter titleAdapter;
    /**
     * Boxed Integer delegate, so volume can stay null without an error.
     */
    public final JsonAdapter volumeAdapter;

    /**
     * Each delegate is looked up once, with no qualifier annotations. The list delegates are
     * requested as parameterized List types so that their elements are read as the named response
     * classes.
     */
    public ProductResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class cls = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(cls, emptySet, "id");
        this.titleAdapter = moshi.adapter(String.class, emptySet, "title");
        this.isAdultBookAdapter = moshi.adapter(Boolean.TYPE, emptySet, "adultBook");
        this.averageRatingAdapter = moshi.adapter(Float.TYPE, emptySet, "averageRating");
        this.blurbAdapter = moshi.adapter(String.class, emptySet, "blurb");
        this.volumeAdapter = moshi.adapter(Integer.class, emptySet, "volume");
        this.authorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShortAuthorResponse.class), emptySet, "authors");
        this.narratorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShortNarratorResponse.class), emptySet, "narrators");
        this.seriesAdapter = moshi.adapter(ShortenSeriesResponse.class, emptySet, "series");
        this.formatsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FormatResponse.class), emptySet, "formats");
        this.profileProductAdapter = moshi.adapter(ProfileProductResponse.class, emptySet, "profileProduct");
    }

    /**
     * Unknown names are skipped, optional fields accept null, and required fields collect errors.
     * Nothing is thrown until the whole object has been consumed.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Starts as the shared empty set. Each JsonErrors call returns the set to keep, so the
        // result must be reassigned every time.
        Set set = EmptySet.INSTANCE;
        reader.beginObject();
        // Every local starts null, so after the loop a null means the name never appeared with a
        // usable value.
        Integer id = null;
        String title = null;
        String type = null;
        Boolean adultBook = null;
        Float averageRating = null;
        Integer numberOfRates = null;
        String blurb = null;
        String descriptionFull = null;
        String language = null;
        String esalesTicket = null;
        String shareUrl = null;
        Integer volume = null;
        List<ShortAuthorResponse> authors = null;
        List<ShortNarratorResponse> narrators = null;
        ShortenSeriesResponse series = null;
        List<FormatResponse> formats = null;
        ProfileProductResponse profile = null;

        // 1 once an explicit null was already reported, so no "missing" error is added as well
        int idWasNull = 0;
        int titleWasNull = 0;
        int typeWasNull = 0;
        int adultBookWasNull = 0;
        int averageRatingWasNull = 0;
        int numberOfRatesWasNull = 0;
        int languageWasNull = 0;
        int authorsWasNull = 0;
        int narratorsWasNull = 0;
        int formatsWasNull = 0;
        int profileWasNull = 0;

        // A repeated name overwrites the earlier value, but an error already recorded stays in the
        // set. For example, "id": null followed by "id": 5 still ends in an exception.
        while (true) {
            if (!reader.hasNext()) {
                break;
            }
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options; both the name and its value are skipped, so
                // unknown properties are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object idValue = this.idAdapter.fromJson(reader);
                    if (idValue == null) {
                        set = JsonErrors.unexpectedNull("id", "id", reader, set);
                        idWasNull = 1;
                        break;
                    } else {
                        id = (Integer) idValue;
                        break;
                    }
                case 1:
                    Object titleValue = this.titleAdapter.fromJson(reader);
                    if (titleValue == null) {
                        set = JsonErrors.unexpectedNull("title", "title", reader, set);
                        titleWasNull = 1;
                        break;
                    } else {
                        title = (String) titleValue;
                        break;
                    }
                case 2:
                    // media_type reuses title's String delegate, so a null is reported the same
                    // way, under the label type.
                    Object typeValue = this.titleAdapter.fromJson(reader);
                    if (typeValue == null) {
                        set = JsonErrors.unexpectedNull("type", "media_type", reader, set);
                        typeWasNull = 1;
                        break;
                    } else {
                        type = (String) typeValue;
                        break;
                    }
                case 3:
                    Object adultBookValue = this.isAdultBookAdapter.fromJson(reader);
                    if (adultBookValue == null) {
                        set = JsonErrors.unexpectedNull("adultBook", "is_adult_book", reader, set);
                        adultBookWasNull = 1;
                        break;
                    } else {
                        adultBook = (Boolean) adultBookValue;
                        break;
                    }
                case 4:
                    Object averageRatingValue = this.averageRatingAdapter.fromJson(reader);
                    if (averageRatingValue == null) {
                        set = JsonErrors.unexpectedNull("averageRating", "average_rating", reader, set);
                        averageRatingWasNull = 1;
                        break;
                    } else {
                        averageRating = (Float) averageRatingValue;
                        break;
                    }
                case 5:
                    // number_of_rates is read through the same int delegate as id and is reported
                    // under the label rateNumber.
                    Object numberOfRatesValue = this.idAdapter.fromJson(reader);
                    if (numberOfRatesValue == null) {
                        set = JsonErrors.unexpectedNull("rateNumber", "number_of_rates", reader, set);
                        numberOfRatesWasNull = 1;
                        break;
                    } else {
                        numberOfRates = (Integer) numberOfRatesValue;
                        break;
                    }
                // blurb, description_full, esales_ticket, share_url, volume and series are
                // optional: a null result is stored without an error, and none of them gets a
                // missing check later.
                case 6:
                    blurb = (String) this.blurbAdapter.fromJson(reader);
                    break;
                case 7:
                    descriptionFull = (String) this.blurbAdapter.fromJson(reader);
                    break;
                case 8:
                    Object languageValue = this.titleAdapter.fromJson(reader);
                    if (languageValue == null) {
                        set = JsonErrors.unexpectedNull("language", "language", reader, set);
                        languageWasNull = 1;
                        break;
                    } else {
                        language = (String) languageValue;
                        break;
                    }
                case 9:
                    esalesTicket = (String) this.blurbAdapter.fromJson(reader);
                    break;
                case 10:
                    shareUrl = (String) this.blurbAdapter.fromJson(reader);
                    break;
                case 11:
                    volume = (Integer) this.volumeAdapter.fromJson(reader);
                    break;
                case 12:
                    Object authorsValue = this.authorsAdapter.fromJson(reader);
                    if (authorsValue == null) {
                        set = JsonErrors.unexpectedNull("authors", "authors", reader, set);
                        authorsWasNull = 1;
                        break;
                    } else {
                        authors = (List) authorsValue;
                        break;
                    }
                case 13:
                    Object narratorsValue = this.narratorsAdapter.fromJson(reader);
                    if (narratorsValue == null) {
                        set = JsonErrors.unexpectedNull("narrators", "narrators", reader, set);
                        narratorsWasNull = 1;
                        break;
                    } else {
                        narrators = (List) narratorsValue;
                        break;
                    }
                case 14:
                    series = (ShortenSeriesResponse) this.seriesAdapter.fromJson(reader);
                    break;
                case 15:
                    Object formatsValue = this.formatsAdapter.fromJson(reader);
                    if (formatsValue == null) {
                        set = JsonErrors.unexpectedNull("formats", "formats", reader, set);
                        formatsWasNull = 1;
                        break;
                    } else {
                        formats = (List) formatsValue;
                        break;
                    }
                case 16:
                    Object profileValue = this.profileProductAdapter.fromJson(reader);
                    if (profileValue == null) {
                        set = JsonErrors.unexpectedNull("profileProduct", "profile_product", reader, set);
                        profileWasNull = 1;
                        break;
                    } else {
                        profile = (ProfileProductResponse) profileValue;
                        break;
                    }
            }
        }
        // The object is closed before the missing checks, so those checks run only after every
        // name has been consumed.
        reader.endObject();
        // For {"id": null} with nothing else, id already has a null error and idWasNull is 1, so
        // this check is skipped. The ten other required fields each add a missing error, giving
        // eleven messages in all.
        if (idWasNull == 0 && id == null) {
            set = JsonErrors.missingProperty("id", "id", reader, set);
        }
        if (titleWasNull == 0 && title == null) {
            set = JsonErrors.missingProperty("title", "title", reader, set);
        }
        if (typeWasNull == 0 && type == null) {
            set = JsonErrors.missingProperty("type", "media_type", reader, set);
        }
        if (adultBookWasNull == 0 && adultBook == null) {
            set = JsonErrors.missingProperty("adultBook", "is_adult_book", reader, set);
        }
        if (averageRatingWasNull == 0 && averageRating == null) {
            set = JsonErrors.missingProperty("averageRating", "average_rating", reader, set);
        }
        if (numberOfRatesWasNull == 0 && numberOfRates == null) {
            set = JsonErrors.missingProperty("rateNumber", "number_of_rates", reader, set);
        }
        if (languageWasNull == 0 && language == null) {
            set = JsonErrors.missingProperty("language", "language", reader, set);
        }
        if (authorsWasNull == 0 && authors == null) {
            set = JsonErrors.missingProperty("authors", "authors", reader, set);
        }
        if (narratorsWasNull == 0 && narrators == null) {
            set = JsonErrors.missingProperty("narrators", "narrators", reader, set);
        }
        if (formatsWasNull == 0 && formats == null) {
            set = JsonErrors.missingProperty("formats", "formats", reader, set);
        }
        if (profileWasNull == 0 && profile == null) {
            set = JsonErrors.missingProperty("profileProduct", "profile_product", reader, set);
        }
        // Every message is joined with newlines into one JsonDataException, so the caller sees all
        // the problems at once.
        if (set.size() != 0) {
            throw new JsonDataException(Iterables.joinToString((Iterable) set, "\n", null, null, null, 62));
        }
        // This point is reached only with an empty error set. That means each required local is
        // non-null, so the unboxing calls cannot meet a null.
        return new ProductResponse(id.intValue(), title, type, adultBook.booleanValue(), averageRating.floatValue(), numberOfRates.intValue(), blurb, descriptionFull, language, esalesTicket, shareUrl, volume, authors, narrators, series, formats, profile);
    }

    /**
     * A null value is rejected outright; callers that must write null need the nullSafe wrapper
     * named in the message. Primitive fields are boxed before they are handed to the delegates.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (obj == null) {
            throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            ProductResponse productResponse = (ProductResponse) obj;
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, productResponse.id);
            writer.name("title");
            this.titleAdapter.toJson(writer, productResponse.title);
            writer.name("media_type");
            this.titleAdapter.toJson(writer, productResponse.type);
            writer.name("is_adult_book");
            this.isAdultBookAdapter.toJson(writer, Boolean.valueOf(productResponse.adultBook));
            writer.name("average_rating");
            this.averageRatingAdapter.toJson(writer, Float.valueOf(productResponse.averageRating));
            writer.name("number_of_rates");
            // writes the rate count, then the name of the next property
            WriterHelpers.writeValueAndName(productResponse.rateNumber, this.idAdapter, writer, "blurb");
            // No name call comes before this write, because the helper call above has already
            // written "blurb".
            this.blurbAdapter.toJson(writer, productResponse.blurb);
            writer.name("description_full");
            this.blurbAdapter.toJson(writer, productResponse.descriptionFull);
            writer.name("language");
            this.titleAdapter.toJson(writer, productResponse.language);
            writer.name("esales_ticket");
            this.blurbAdapter.toJson(writer, productResponse.esalesTicket);
            writer.name("share_url");
            this.blurbAdapter.toJson(writer, productResponse.shareUrl);
            writer.name("volume");
            this.volumeAdapter.toJson(writer, productResponse.volume);
            writer.name("authors");
            this.authorsAdapter.toJson(writer, productResponse.authors);
            writer.name("narrators");
            this.narratorsAdapter.toJson(writer, productResponse.narrators);
            writer.name("series");
            this.seriesAdapter.toJson(writer, productResponse.series);
            writer.name("formats");
            this.formatsAdapter.toJson(writer, productResponse.formats);
            writer.name("profile_product");
            this.profileProductAdapter.toJson(writer, productResponse.profileProduct);
            writer.endObject();
        }
    }

    /**
     * A fixed label naming the target type; it contains no field values.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ProductResponse)";
    }
}
