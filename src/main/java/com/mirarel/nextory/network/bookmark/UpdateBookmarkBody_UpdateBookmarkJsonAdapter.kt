/*
 * Reads and writes the inner bookmark of an update request with Moshi's streaming API. It runs the
 * same per-key loop as the response adapter, but it has seven keys and no id, so each option index
 * is one lower than in BookmarkResponseJsonAdapter. spine_id and bookmarked_at are required: a
 * JSON null for either throws during the loop, and an absent key throws once the object is closed.
 */
package com.mirarel.nextory.network.bookmark

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateBookmarkBody_UpdateBookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBookmarkBody.UpdateBookmark>() {
    /**
     * The index order here decides the when branches below; for example, "elapsed_time_in_spine"
     * is 4 here but 5 in the response adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spine_id", "path", "position", "blurb", "elapsed_time_in_spine", "bookmarked_at", "note")
    private val spineIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "spineId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "path")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(java.lang.Double::class.java, emptySet(), "position")
    /**
     * Uses the boxed java.lang.Long class to match the nullable Long? field.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java, emptySet(), "elapsedTimeInSpine")

    override fun fromJson(reader: JsonReader): UpdateBookmarkBody.UpdateBookmark {
        reader.beginObject()
        var spineId: String? = null
        var path: String? = null
        var position: Double? = null
        var blurb: String? = null
        var elapsedTimeInSpine: Long? = null
        var bookmarkedAt: String? = null
        var note: String? = null
        while (reader.hasNext()) {
            // An unknown key returns -1 without consuming the name, so both skipName and skipValue
            // must run before the next key is read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> spineId = spineIdAdapter.fromJson(reader) ?:throw Util.unexpectedNull("spineId", "spine_id", reader)
                1 -> path = stringAdapter.fromJson(reader)
                2 -> position = doubleAdapter.fromJson(reader)
                3 -> blurb = stringAdapter.fromJson(reader)
                4 -> elapsedTimeInSpine = longAdapter.fromJson(reader)
                // Reuses the required-string adapter, and the value is stored as sent, with no
                // date parsing.
                5 -> bookmarkedAt = spineIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarkedAt", "bookmarked_at", reader)
                6 -> note = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"spine_id":"a","bookmarked_at":"b","extra":1} builds an UpdateBookmark
        // with spineId a, bookmarkedAt b and every other field null, because the extra key was
        // skipped.
        return UpdateBookmarkBody.UpdateBookmark(spineId ?: throw Util.missingProperty("spineId", "spine_id", reader), path, position, blurb, elapsedTimeInSpine, bookmarkedAt ?: throw Util.missingProperty("bookmarkedAt", "bookmarked_at", reader), note)
    }

    override fun toJson(writer: JsonWriter, value: UpdateBookmarkBody.UpdateBookmark?) {
        // Passing null throws; a caller that must write null needs nullSafe() on this adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("spine_id")
        spineIdAdapter.toJson(writer, value.spineId)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("position")
        doubleAdapter.toJson(writer, value.position)
        writer.name("blurb")
        stringAdapter.toJson(writer, value.blurb)
        writer.name("elapsed_time_in_spine")
        longAdapter.toJson(writer, value.elapsedTimeInSpine)
        writer.name("bookmarked_at")
        spineIdAdapter.toJson(writer, value.bookmarkedAt)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build(55, "GeneratedJsonAdapter(UpdateBookmarkBody.UpdateBookmark)")
    }
}
