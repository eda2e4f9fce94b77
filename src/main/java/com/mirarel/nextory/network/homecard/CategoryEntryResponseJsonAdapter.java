/*
 * Converts CategoryEntryResponse to and from a JSON object with the keys id and category_entry.
 * fromJson reads keys in any order and skips unknown ones. It collects every null or missing
 * required value, then fails once with a JsonDataException that lists them all, one per line.
 * toJson writes both keys in a fixed order, and the field values go through two delegate adapters
 * obtained from Moshi at construction.
 */
package com.mirarel.nextory.network.homecard;





import java.io.IOException;
import kotlin.collections.CollectionsKt;
import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonDataException;

import java.util.Set;

import kotlin.KotlinNullPointerException;

import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import unnamed.JsonErrors;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class CategoryEntryResponseJsonAdapter extends JsonAdapter {
    /**
     * Selection indexes follow this order: 0 is id, 1 is category_entry, and -1 is any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "category_entry");
    public final JsonAdapter intAdapter;
    public final JsonAdapter categoryEntryAdapter;

    public CategoryEntryResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set empty = EmptySet.INSTANCE;
        // The empty set means no qualifier annotations.
        this.intAdapter = moshi.adapter(Integer.TYPE, empty, "id");
        this.categoryEntryAdapter = moshi.adapter(CategoryEntry.class, empty, "categoryEntry");
    }

    @Override 
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        Integer id = null;
        CategoryEntry categoryEntry = null;
        // These flags separate an explicit JSON null from an absent key, so each field is reported
        // once, as either an unexpected null or a missing property.
        boolean idWasNull = false;
        boolean entryWasNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Object idValue = this.intAdapter.fromJson(reader);
                    if (idValue == null) {
                        errors = JsonErrors.addUnexpectedNull("id", "id", reader, errors);
                        idWasNull = true;
                    } else {
                        id = (Integer) idValue;
                    }
                } else if (index == 1) {
                    Object entryValue = this.categoryEntryAdapter.fromJson(reader);
                    if (entryValue == null) {
                        errors = JsonErrors.addUnexpectedNull("categoryEntry", "category_entry", reader, errors);
                        entryWasNull = true;
                    } else {
                        categoryEntry = (CategoryEntry) entryValue;
                    }
                }
            } else {
                // Unknown keys are consumed along with their values, so the reader stays
                // positioned on the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        boolean idMissing = (id == null) & (!idWasNull);
        boolean entryMissing = (categoryEntry == null) & (!entryWasNull);
        // Example: {"id": 5} leaves categoryEntry null with entryWasNull false, so only a missing
        // category_entry error is added and parsing fails.
        if (idMissing) {
            errors = JsonErrors.addMissingProperty("id", "id", reader, errors);
        }
        if (entryMissing) {
            errors = JsonErrors.addMissingProperty("categoryEntry", "category_entry", reader, errors);
        }
        if (errors.size() == 0) {
            // id cannot be null here, because a null id always adds either an unexpected-null or a
            // missing-property error, and errors would not be empty.
            return new CategoryEntryResponse(id.intValue(), categoryEntry);
        }
        // A limit of -1 means no truncation, so every collected error appears, joined by newlines.
        throw new JsonDataException(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }

    @Override 
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (obj == null) {
            // A null value is rejected instead of being written as JSON null; nullSafe() is the
            // wrapper for nullable writes.
            throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        CategoryEntryResponse categoryEntryResponse = (CategoryEntryResponse) obj;
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(categoryEntryResponse.id));
        writer.name("category_entry");
        this.categoryEntryAdapter.toJson(writer, categoryEntryResponse.categoryEntry);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CategoryEntryResponse)";
    }
}
