/*
 * Converts between a JSON object with keys "id" and "promotional_entry" and a
 * PromotionalEntryResponse using Moshi. The constructor sets up a key table and one field adapter
 * per key. fromJson reads keys in any order, skips unknown ones and collects null or absent fields
 * into a single error. toJson writes both keys and rejects a null value.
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
 * A {@link JsonAdapter} for {@link PromotionalEntryResponse}.
 */
public final class PromotionalEntryResponseJsonAdapter extends JsonAdapter {
    /**
     * Name table matched by selectName; its order fixes the indexes, 0 for "id" and 1 for
     * "promotional_entry", that fromJson branches on.
     */
    public final JsonReader.Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter promotionalEntryAdapter;

    public PromotionalEntryResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "promotional_entry");
        Class intClass = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE asks Moshi for its primitive int adapter; "id" is the field name used in
        // that adapter's messages.
        this.idAdapter = moshi.adapter(intClass, emptySet, "id");
        this.promotionalEntryAdapter = moshi.adapter(PromotionalEntry.class, emptySet, "promotionalEntry");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PromotionalEntryResponse)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer num = null;
        PromotionalEntry promotionalEntry = null;
        reader.beginObject();
        boolean idWasNull = false;
        boolean promotionalEntryWasNull = false;
        // Starts empty and is replaced by each add call, so the final size tells whether any
        // problem was seen.
        Set errors = EmptySet.INSTANCE;
        while (reader.hasNext()) {
            // Unknown keys give -1 and go to the skip branch. For a repeated key, a later non-null
            // value overwrites an earlier one, but an error already recorded for null stays.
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
                    Object entry = this.promotionalEntryAdapter.fromJson(reader);
                    if (entry == null) {
                        errors = JsonErrors.addUnexpectedNull("promotionalEntry", "promotional_entry", reader, errors);
                        // Stops the post-loop check from adding a missing-property error on top of
                        // the null error for the same key.
                        promotionalEntryWasNull = true;
                    } else {
                        promotionalEntry = (PromotionalEntry) entry;
                    }
                }
            } else {
                // unknown field: skip its name and value
                reader.skipName();
                // Skipping both the name and the whole value, even a nested object or array, keeps
                // the reader aligned on the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        if ((num == null) & (!idWasNull)) {
            errors = JsonErrors.addMissingProperty("id", "id", reader, errors);
        }
        // Example: {"id":7} leaves promotionalEntry null with its flag false, so this records one
        // missing-property error and the method throws.
        if ((promotionalEntry == null) & (!promotionalEntryWasNull)) {
            errors = JsonErrors.addMissingProperty("promotionalEntry", "promotional_entry", reader, errors);
        }
        if (errors.size() == 0) {
            return new PromotionalEntryResponse(num, promotionalEntry);
        }
        throw new JsonDataException(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            PromotionalEntryResponse promotionalEntryResponse = (PromotionalEntryResponse) value;
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, promotionalEntryResponse.id);
            writer.name("promotional_entry");
            this.promotionalEntryAdapter.toJson(writer, promotionalEntryResponse.promotionalEntry);
            writer.endObject();
            return;
        }
        // Reached only for a null value; wrapping with nullSafe() makes Moshi write null instead
        // of calling this.
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
