/*
 * Reads and writes the object that holds the bookmarks list, and hands each list element to the
 * BookmarkResponse adapter that Moshi resolves for the parameterized List type. The list is
 * required and non-null, and any other key is skipped.
 */
package com.mirarel.nextory.network.bookmark

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseBookmarksJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseBookmarks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bookmarks")
    /**
     * Built once for List<BookmarkResponse>, so element parsing and its required-field checks come
     * from the per-bookmark adapter.
     */
    private val listAdapter: JsonAdapter<List<BookmarkResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BookmarkResponse::class.java),
        emptySet(),
        "bookmarks"
    )

    override fun fromJson(reader: JsonReader): ResponseBookmarks {
        reader.beginObject()
        var bookmarks: List<BookmarkResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A list that is present but null throws at once, while an empty array gives an
                // empty list.
                0 -> bookmarks = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bookmarks",
                    "bookmarks",
                    reader
                )
            }
        }
        reader.endObject()
        // An object without a bookmarks key, such as {}, throws here.
        return ResponseBookmarks(bookmarks ?: throw Util.missingProperty("bookmarks", "bookmarks", reader))
    }

    override fun toJson(writer: JsonWriter, value: ResponseBookmarks?) {
        // Passing null throws; a caller that must write null needs nullSafe() on this adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bookmarks")
        listAdapter.toJson(writer, value.bookmarks)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(39, "GeneratedJsonAdapter(ResponseBookmarks)")
}
