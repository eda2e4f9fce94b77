/*
 * Converts between a JSON object with keys "id" and "selection_entry" and a SelectionEntryResponse
 * through Moshi. Field adapters are fetched once in the constructor and reused on every call.
 * fromJson matches keys against a precomputed table, fills the two local values and throws one
 * JsonDataException listing every null or absent field. toJson writes the object back with the
 * same two keys.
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
 * A {@link JsonAdapter} for {@link SelectionEntryResponse}.
 */
public final class SelectionEntryResponseJsonAdapter extends JsonAdapter {
    /**
     * Order of names here must match the index checks in fromJson, where 0 means "id" and 1 means
     * "selection_entry".
     */
    public final JsonReader.Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter selectionEntryAdapter;

    public SelectionEntryResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "selection_entry");
        Class intClass = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(intClass, emptySet, "id");
        // Moshi supplies the nested SelectionEntry adapter, so that entry's own format is handled
        // outside this class.
        this.selectionEntryAdapter = moshi.adapter(SelectionEntry.class, emptySet, "selectionEntry");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SelectionEntryResponse)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer num = null;
        SelectionEntry selectionEntry = null;
        reader.beginObject();
        boolean idWasNull = false;
        boolean selectionEntryWasNull = false;
        // Accumulated error messages; an empty set at the end is the only path to a constructed
        // result.
        Set errors = EmptySet.INSTANCE;
        while (reader.hasNext()) {
            // Matches the next key against the table without building a string for it, returning
            // -1 when the key is not one of the two.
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
                    Object entry = this.selectionEntryAdapter.fromJson(reader);
                    if (entry == null) {
                        errors = JsonErrors.addUnexpectedNull("selectionEntry", "selection_entry", reader, errors);
                        // Remembers the explicit null so the later check does not also call the
                        // field missing.
                        selectionEntryWasNull = true;
                    } else {
                        selectionEntry = (SelectionEntry) entry;
                    }
                }
            } else {
                // unknown field: skip its name and value
                reader.skipName();
                // Consumes the unknown key's value completely, whatever its type, so the loop
                // resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if ((num == null) & (!idWasNull)) {
            errors = JsonErrors.addMissingProperty("id", "id", reader, errors);
        }
        // Example: {"selection_entry":null} records a null error here for selectionEntry and a
        // missing error for id, giving two messages.
        if ((selectionEntry == null) & (!selectionEntryWasNull)) {
            errors = JsonErrors.addMissingProperty("selectionEntry", "selection_entry", reader, errors);
        }
        if (errors.size() == 0) {
            return new SelectionEntryResponse(num, selectionEntry);
        }
        // Messages are separated by newlines, and the limit of -1 means none is dropped or
        // replaced by the truncation marker.
        throw new JsonDataException(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            SelectionEntryResponse selectionEntryResponse = (SelectionEntryResponse) value;
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, selectionEntryResponse.id);
            writer.name("selection_entry");
            this.selectionEntryAdapter.toJson(writer, selectionEntryResponse.selectionEntry);
            writer.endObject();
            return;
        }
        // Writing null directly is refused; use nullSafe() on this adapter for nullable values.
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
