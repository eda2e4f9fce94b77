/*
 * Converts EditorialEntriesResponse to and from JSON with the keys editorial_entries and
 * page_token. Each list element is decoded by the adapter Moshi supplies for
 * List<EditorialEntryResponse>. This class only checks both keys for null or absence and throws
 * one JsonDataException that names every problem. toJson writes the list first and then the token.
 */
package com.mirarel.nextory.network.homecard;





import java.io.IOException;
import kotlin.collections.CollectionsKt;
import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonDataException;

import java.util.List;
import java.util.Set;

import kotlin.KotlinNullPointerException;

import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import unnamed.JsonErrors;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;

public final class EditorialEntriesResponseJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is editorial_entries and 1 is page_token; any other key selects -1 and is skipped
     * together with its value.
     */
    public final JsonReader.Options options = JsonReader.Options.of("editorial_entries", "page_token");
    public final JsonAdapter entriesAdapter;
    public final JsonAdapter pageTokenAdapter;

    public EditorialEntriesResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType builds the List<EditorialEntryResponse> type, so Moshi
        // returns a list adapter whose element handling depends on the adapter it has for
        // EditorialEntryResponse.
        this.entriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, EditorialEntryResponse.class), EmptySet.INSTANCE, "entries");
        this.pageTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pageToken");
    }

    @Override 
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        List list = null;
        String pageToken = null;
        // The flags record an explicit JSON null, so the same key is not also reported as missing
        // after the loop.
        boolean entriesWereNull = false;
        boolean pageTokenWasNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Object entriesValue = this.entriesAdapter.fromJson(reader);
                    if (entriesValue == null) {
                        errors = JsonErrors.addUnexpectedNull("entries", "editorial_entries", reader, errors);
                        entriesWereNull = true;
                    } else {
                        // An empty JSON array is accepted and yields an empty list; only null or
                        // absence counts as an error.
                        list = (List) entriesValue;
                    }
                } else if (index == 1) {
                    Object pageTokenValue = this.pageTokenAdapter.fromJson(reader);
                    if (pageTokenValue == null) {
                        errors = JsonErrors.addUnexpectedNull("pageToken", "page_token", reader, errors);
                        pageTokenWasNull = true;
                    } else {
                        pageToken = (String) pageTokenValue;
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"editorial_entries": null} gives an unexpected-null error for entries and a
        // missing error for page_token, both in one exception message.
        boolean entriesMissing = (list == null) & (!entriesWereNull);
        boolean pageTokenMissing = (pageToken == null) & (!pageTokenWasNull);
        if (entriesMissing) {
            errors = JsonErrors.addMissingProperty("entries", "editorial_entries", reader, errors);
        }
        if (pageTokenMissing) {
            errors = JsonErrors.addMissingProperty("pageToken", "page_token", reader, errors);
        }
        if (errors.size() == 0) {
            // Both values are non-null here, because any null one would have added an error.
            return new EditorialEntriesResponse(list, pageToken);
        }
        throw new JsonDataException(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }

    @Override 
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (obj == null) {
            // Writing a null response throws instead of emitting JSON null; nullSafe() wraps the
            // adapter for that case.
            throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        EditorialEntriesResponse editorialEntriesResponse = (EditorialEntriesResponse) obj;
        writer.beginObject();
        writer.name("editorial_entries");
        this.entriesAdapter.toJson(writer, editorialEntriesResponse.entries);
        writer.name("page_token");
        this.pageTokenAdapter.toJson(writer, editorialEntriesResponse.pageToken);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EditorialEntriesResponse)";
    }
}
