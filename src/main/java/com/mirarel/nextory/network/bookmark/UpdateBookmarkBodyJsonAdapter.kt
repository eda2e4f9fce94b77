/*
 * Converts the update request's outer object and hands the nested bookmark object to the adapter
 * Moshi returns for UpdateBookmark. Reading skips unknown keys and requires bookmark to be present
 * and non-null, checking presence only after the object is closed. Writing emits the single key.
 */
package com.mirarel.nextory.network.bookmark

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateBookmarkBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBookmarkBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bookmark")
    /**
     * Resolved from Moshi once at construction and used in both directions, so the rules for the
     * inner fields live in that adapter.
     */
    private val updateBookmarkAdapter: JsonAdapter<UpdateBookmarkBody.UpdateBookmark> =
        moshi.adapter(UpdateBookmarkBody.UpdateBookmark::class.java, emptySet(), "bookmark")

    override fun fromJson(reader: JsonReader): UpdateBookmarkBody {
        reader.beginObject()
        var bookmark: UpdateBookmarkBody.UpdateBookmark? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value fails immediately, and if bookmark appears twice, the second object
                // replaces the first.
                0 -> bookmark = updateBookmarkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bookmark",
                    "bookmark",
                    reader
                )
            }
        }
        reader.endObject()
        return UpdateBookmarkBody(bookmark ?: throw Util.missingProperty("bookmark", "bookmark", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateBookmarkBody?) {
        // Passing null throws; a null body needs nullSafe() on this adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bookmark")
        updateBookmarkAdapter.toJson(writer, value.bookmark)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build(40, "GeneratedJsonAdapter(UpdateBookmarkBody)")
    }
}
