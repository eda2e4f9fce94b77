/*
 * Converts between a JSON object with keys "id" and "series_entry" and a SeriesEntryResponse using
 * Moshi. The constructor prepares a key table and two field adapters. fromJson reads the object
 * key by key, skips unknown keys, records null or absent fields and throws once with all messages,
 * or returns the built response. toJson emits "id" and then "series_entry".
 */
package com.mirarel.nextory.network.homecard;




import java.io.IOException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonDataException;

import java.util.Set;

import kotlin.KotlinNullPointerException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonErrors;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

/**
 * A {@link JsonAdapter} for {@link SeriesEntryResponse}.
 */
public final class SeriesEntryResponseJsonAdapter extends JsonAdapter {
    /**
     * Precomputed key list; "id" maps to index 0 and "series_entry" to index 1 in fromJson's
     * branches.
     */
    public final JsonReader.Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter seriesEntryAdapter;

    public SeriesEntryResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "series_entry");
        Class intClass = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(intClass, emptySet, "id");
        this.seriesEntryAdapter = moshi.adapter(SeriesEntry.class, emptySet, "seriesEntry");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SeriesEntryResponse)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer num = null;
        SeriesEntry seriesEntry = null;
        reader.beginObject();
        boolean idWasNull = false;
        boolean seriesEntryWasNull = false;
        // Error messages build up here across the whole object, so several faults surface in one
        // exception.
        Set errors = EmptySet.INSTANCE;
        while (reader.hasNext()) {
            // Returns -1 for keys outside the table; such keys are skipped instead of failing the
            // read.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Object id = this.idAdapter.fromJson(reader);
                    if (id == null) {
                        errors = JsonErrors.addUnexpectedNull("id", "id", reader, errors);
                        idWasNull = true;
                    } else {
                        num = (Integer) id;
                    }
                } else if (index == 1) {
                    Object entry = this.seriesEntryAdapter.fromJson(reader);
                    if (entry == null) {
                        errors = JsonErrors.addUnexpectedNull("seriesEntry", "series_entry", reader, errors);
                        // Flags the explicit null so the missing check after the loop skips this
                        // key.
                        seriesEntryWasNull = true;
                    } else {
                        seriesEntry = (SeriesEntry) entry;
                    }
                }
            } else {
                // unknown field: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: an empty object {} reaches here with both values null and both flags false, so
        // two missing-property errors are added.
        if ((num == null) & (!idWasNull)) {
            errors = JsonErrors.addMissingProperty("id", "id", reader, errors);
        }
        if ((seriesEntry == null) & (!seriesEntryWasNull)) {
            errors = JsonErrors.addMissingProperty("seriesEntry", "series_entry", reader, errors);
        }
        if (errors.size() == 0) {
            return new SeriesEntryResponse(num, seriesEntry);
        }
        // All messages are joined with newlines into one exception; nothing is returned when any
        // error exists.
        throw new JsonDataException(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            SeriesEntryResponse seriesEntryResponse = (SeriesEntryResponse) value;
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, seriesEntryResponse.id);
            writer.name("series_entry");
            this.seriesEntryAdapter.toJson(writer, seriesEntryResponse.seriesEntry);
            writer.endObject();
            return;
        }
        // A null value cannot be written by this adapter; nullSafe() must wrap it for that.
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
