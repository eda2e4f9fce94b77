/*
 * Converts JSON objects to OjdResponse and back through Moshi, using one delegate adapter for
 * ReportingData. fromJson reads only the key "reporting_data" and skips any other key. It throws a
 * JsonDataException when that key is absent or null. toJson writes that single key.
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

public final class OjdResponseJsonAdapter extends JsonAdapter {
    /**
     * A one-entry table, so selectName returns 0 for "reporting_data" and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("reporting_data");
    public final JsonAdapter reportingDataAdapter;

    public OjdResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.reportingDataAdapter = moshi.adapter(ReportingData.class, EmptySet.INSTANCE, "reportingData");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Problem messages accumulate here; each helper call returns the set to use next.
        Set emptySet = EmptySet.INSTANCE;
        reader.beginObject();
        ReportingData reportingData = null;
        // Separates a JSON null from an absent key so the property is reported only once.
        boolean reportingDataWasNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Unreachable, because a one-name table yields only 0 or -1.
                    continue;
                } else {
                    Object value = this.reportingDataAdapter.fromJson(reader);
                    if (value != null) {
                        reportingData = (ReportingData) value;
                    } else {
                        // The message is recorded and decoding continues; a later duplicate key
                        // with a real value does not clear it.
                        emptySet = GeneratedCodeSupport.withUnexpectedNull("reportingData", "reporting_data", reader, emptySet);
                        reportingDataWasNull = true;
                    }
                }
            } else {
                // For an unknown key, both the name and the value are skipped to keep the reader
                // aligned.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A required property that was never read is reported as missing
        if ((reportingData == null) & (!reportingDataWasNull)) {
            emptySet = GeneratedCodeSupport.withMissingProperty("reportingData", "reporting_data", reader, emptySet);
        }
        // An empty set means reportingData was read as non-null, so the constructor's null check
        // passes. An empty object {} instead yields one missing-property message and reaches the
        // throw.
        if (emptySet.size() == 0) {
            return new OjdResponse(reportingData);
        }
        // Messages are joined with line breaks into one exception text.
        throw new JsonDataException(CollectionJoins.joinToString((Iterable) emptySet, "\n", null, null, null, 62));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused instead of being written as JSON null.
        if (value != null) {
            OjdResponse ojdResponse = (OjdResponse) value;
            writer.beginObject();
            writer.name("reporting_data");
            this.reportingDataAdapter.toJson(writer, ojdResponse.reportingData);
            writer.endObject();
            return;
        }
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(OjdResponse)");
        return sb.toString();
    }
}
