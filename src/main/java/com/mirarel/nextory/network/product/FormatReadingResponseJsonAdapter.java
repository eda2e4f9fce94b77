/*
 * Converts JSON objects to FormatReadingResponse and back through Moshi. The constructor fixes the
 * key table, whose order sets the indices selectName returns in fromJson (0 percentage, 1 latest,
 * 2 ojd_link), and asks Moshi for one delegate adapter per property. fromJson accepts keys in any
 * order and skips unknown ones. It gathers each problem with the required latest key into a set,
 * which is thrown as a single JsonDataException after the object is closed. toJson always writes
 * all three keys in a fixed order.
 */
package com.mirarel.nextory.network.product;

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

public final class FormatReadingResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter percentageAdapter;

    public FormatReadingResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Reordering these names changes the indices that the branches in fromJson depend on.
        JsonReader.Options names = JsonReader.Options.of("percentage", "latest", "ojd_link");
        this.options = names;
        Class<Double> percentageType = Double.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.percentageAdapter = moshi.adapter(percentageType, noAnnotations, "percentage");
        Class latestType = Boolean.TYPE;
        this.latestAdapter = moshi.adapter(latestType, noAnnotations, "isLatest");
        this.ojdLinkAdapter = moshi.adapter(String.class, noAnnotations, "ojdLink");
    }

    /**
     * These are declared after the constructor but are still assigned inside it, so they are set
     * before any read or write.
     */
    public final JsonAdapter latestAdapter;
    public final JsonAdapter ojdLinkAdapter;

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Problem messages accumulate here. Each helper call returns the set to use next, so its
        // result is always reassigned.
        Set emptySet = EmptySet.INSTANCE;
        reader.beginObject();
        Double percentage = null;
        Boolean latest = null;
        // Separates an explicit JSON null from an absent key, so latest is reported once, either
        // as an unexpected null or as missing, never both.
        boolean latestWasNull = false;
        String ojdLink = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        } else {
                            // Optional, so a JSON null is stored as null without any error.
                            ojdLink = (String) this.ojdLinkAdapter.fromJson(reader);
                        }
                    } else {
                        Object value = this.latestAdapter.fromJson(reader);
                        if (value != null) {
                            latest = (Boolean) value;
                        } else {
                            // If a duplicate key set latest earlier, that value is kept, but the
                            // recorded problem still makes the whole read fail.
                            emptySet = GeneratedCodeSupport.withUnexpectedNull("isLatest", "latest", reader, emptySet);
                            latestWasNull = true;
                        }
                    }
                } else {
                    // Optional like ojd_link, so null is accepted.
                    percentage = (Double) this.percentageAdapter.fromJson(reader);
                }
            } else {
                // Both the name and its value must be skipped to leave the reader on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A required property that was never read is reported as missing
        if ((latest == null) & (!latestWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("isLatest", "latest", reader, emptySet);
        }
        // An empty set proves latest was read as non-null, so the unboxing below cannot fail. For
        // example, {"percentage": 0.5} adds one missing-property message and ends in the throw
        // instead.
        if (emptySet.size() == 0) {
            return new FormatReadingResponse(percentage, latest.booleanValue(), ojdLink);
        }
        // All messages are joined with line breaks into one exception text.
        throw new JsonDataException(CollectionJoins.joinToString((Iterable) emptySet, "\n", null, null, null, 62));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused rather than written as JSON null.
        if (value != null) {
            FormatReadingResponse formatReadingResponse = (FormatReadingResponse) value;
            writer.beginObject();
            writer.name("percentage");
            this.percentageAdapter.toJson(writer, formatReadingResponse.percentage);
            writer.name("latest");
            // latest is boxed because the delegate adapter takes an Object.
            this.latestAdapter.toJson(writer, Boolean.valueOf(formatReadingResponse.latest));
            writer.name("ojd_link");
            this.ojdLinkAdapter.toJson(writer, formatReadingResponse.ojdLink);
            writer.endObject();
            return;
        }
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(52);
        sb.append("GeneratedJsonAdapter(FormatReadingResponse)");
        return sb.toString();
    }
}
