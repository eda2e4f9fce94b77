/*
 * Converts a bookmark JSON object to and from BookmarkResponse using Moshi's streaming reader and
 * writer. The constructor takes one delegate adapter per value type from the Moshi instance, and
 * reading and writing both reuse them. Reading collects each field into a local in any key order,
 * then checks the three required ones after the object closes. Writing emits all eight keys in a
 * fixed order.
 */
package com.mirarel.nextory.network.bookmark

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.AdapterNames
import com.squareup.moshi.Moshi

class BookmarkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkResponse>() {
    /**
     * The position of each key in this list is the number matched in fromJson's when, so
     * reordering the list without renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "spine_id", "path", "position", "blurb", "elapsed_time_in_spine", "bookmarked_at", "note")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Also reused for bookmarked_at, because both are required strings.
     */
    private val spineIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "spineId")
    /**
     * Serves path, blurb and note, and its results are stored with no null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "path")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(java.lang.Double::class.java, emptySet(), "position")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java, emptySet(), "elapsedTimeInSpine")

    override fun fromJson(reader: JsonReader): BookmarkResponse {
        reader.beginObject()
        var id: Long? = null
        var spineId: String? = null
        var path: String? = null
        var position: Double? = null
        var blurb: String? = null
        var elapsedTimeInSpine: Long? = null
        var bookmarkedAt: String? = null
        var note: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, for example 3 for "position", or -1
            // for an unknown key; after -1 the name is still unread, so it and its value must both
            // be skipped. A key that appears twice keeps the later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails right here, while an absent key
                // is only caught after the loop.
                0 -> id = longAdapter.fromJson(reader)?: throw Util.unexpectedNull("id", "id", reader)
                1 -> spineId = spineIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spineId", "spine_id", reader)
                2 -> path = stringAdapter.fromJson(reader)
                3 -> position = doubleAdapter.fromJson(reader)
                4 -> blurb = stringAdapter.fromJson(reader)
                5 -> elapsedTimeInSpine = nullableLongAdapter.fromJson(reader)
                6 -> bookmarkedAt = spineIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarkedAt", "bookmarked_at", reader)
                7 -> note = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"id":5,"spine_id":"s1","bookmarked_at":"t"} yields a bookmark whose five
        // optional fields are null; leaving out bookmarked_at would instead throw a
        // missing-property error that names both the Kotlin and the JSON name.
        return BookmarkResponse(id ?: throw Util.missingProperty("id", "id", reader), spineId ?: throw Util.missingProperty("spineId", "spine_id", reader), path, position, blurb, elapsedTimeInSpine, bookmarkedAt ?: throw Util.missingProperty("bookmarkedAt", "bookmarked_at", reader), note)
    }

    override fun toJson(writer: JsonWriter, value: BookmarkResponse?) {
        // Every key is written even when its field is null; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("spine_id")
        spineIdAdapter.toJson(writer, value.spineId)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("position")
        doubleAdapter.toJson(writer, value.position)
        writer.name("blurb")
        stringAdapter.toJson(writer, value.blurb)
        writer.name("elapsed_time_in_spine")
        nullableLongAdapter.toJson(writer, value.elapsedTimeInSpine)
        writer.name("bookmarked_at")
        spineIdAdapter.toJson(writer, value.bookmarkedAt)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build(38, "GeneratedJsonAdapter(BookmarkResponse)")
    }
}
