/*
 * Reads and writes the single-key LibraryListsResponse object with Moshi's streaming API, handing
 * the array to a list adapter for LibraryListResponse. Unknown keys are skipped, and product_lists
 * must appear and be non-null or parsing throws.
 */
package com.mirarel.nextory.network.library

import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LibraryListsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LibraryListsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_lists")

    /**
     * Built from a MutableList parameterized type, so Moshi supplies a collection adapter whose
     * element type is LibraryListResponse.
     */
    private val libraryListsAdapter: JsonAdapter<List<LibraryListResponse>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        LibraryListResponse::class.java), emptySet(), "libraryLists")

    override fun fromJson(reader: JsonReader): LibraryListsResponse? {
        var libraryLists: List<LibraryListResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                reader.skipValue() }
                // A null array throws at once, while an empty array [] is accepted and yields an
                // empty list.
                0 -> libraryLists =
                    libraryListsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("libraryLists",
                        "product_lists", reader)
            }
        }
        reader.endObject()
        // The local is still null after endObject only when product_lists never appeared, as with
        // {}.
        return LibraryListsResponse(libraryLists ?: throw Util.missingProperty("libraryLists",
            "product_lists", reader))
    }

    override fun toJson(writer: JsonWriter, value: LibraryListsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_lists")
        libraryListsAdapter.toJson(writer, value.libraryLists)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(42,
        "GeneratedJsonAdapter(LibraryListsResponse)")
}
