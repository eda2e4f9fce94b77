/*
 * Maps a JSON object with one "reading_time" member to ReadingTimeContainerResponse and back. The
 * nested object is handed to Moshi's adapter for ReadingTimeResponse, and members with other names
 * are skipped. A null "reading_time" throws during the loop, while an absent one throws only after
 * endObject. toJson emits the one member and rejects a null value.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ReadingTimeContainerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingTimeContainerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reading_time")

    /**
     * Resolved from Moshi once at construction and reused for both reading and writing the nested
     * object.
     */
    private val readingTimeAdapter: JsonAdapter<ReadingTimeResponse> =
        moshi.adapter(ReadingTimeResponse::class.java, emptySet(), "readingTime")

    override fun fromJson(reader: JsonReader): ReadingTimeContainerResponse {
        reader.beginObject()
        var readingTime: ReadingTimeResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> readingTime = readingTimeAdapter.fromJson(reader) ?: throw unexpectedNull("readingTime", "reading_time", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object closed without a "reading_time" name, e.g. input {} or {"other":
        // 1}.
        if (readingTime == null) throw missingProperty("readingTime", "reading_time", reader)
        return ReadingTimeContainerResponse(readingTime = readingTime)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReadingTimeContainerResponse?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reading_time")
        readingTimeAdapter.toJson(writer, value.readingTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ReadingTimeContainerResponse").append(')')
    }
}
