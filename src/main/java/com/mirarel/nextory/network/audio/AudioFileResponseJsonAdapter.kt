/*
 * Converts the seven-key audio file object to and from AudioFileResponse. fromJson dispatches each
 * key by its index in options to one of three adapters. The five required values are null-checked
 * as they are read and again after the loop. title and file_id accept both null and absence.
 * toJson writes all seven keys in the order of options.
 */
package com.mirarel.nextory.network.audio

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AudioFileResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<AudioFileResponse>() {
    /**
     * Position in this list is the branch number in fromJson, so 0 is idref and 6 is uri; adding a
     * key means adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idref",
        "title",
        "file_id",
        "start_at",
        "end_at",
        "duration",
        "uri"
    )

    /**
     * Used for the two required strings, idref and uri. stringAdapter handles the nullable title
     * and file_id; both are String adapters from the same Moshi instance.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Shared by start_at, end_at and duration, all of which must be non-null integers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "startAt",
    )

    public override fun fromJson(reader: JsonReader): AudioFileResponse {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var fileId: String? = null
        var startAt: Int? = null
        var endAt: Int? = null
        var duration: Int? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "idref", reader)
                // No null check here: title and fileId stay null when the value is null or the key
                // is absent.
                1 -> title = stringAdapter.fromJson(reader)
                2 -> fileId = stringAdapter.fromJson(reader)
                3 -> startAt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startAt", "start_at", reader
                )
                4 -> endAt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endAt", "end_at", reader
                )
                5 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "duration", "duration", reader
                )
                6 -> url = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "uri", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The order of these checks decides which missing property is reported first: id, then
        // startAt, endAt, duration and url.
        return AudioFileResponse(
            id = id ?: throw Util.missingProperty("id", "idref", reader),
            title = title,
            fileId = fileId,
            startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
            endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            url = url ?: throw Util.missingProperty("url", "uri", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: AudioFileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idref")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("file_id")
        stringAdapter.toJson(writer, value.fileId)
        writer.name("start_at")
        intAdapter.toJson(writer, value.startAt)
        writer.name("end_at")
        intAdapter.toJson(writer, value.endAt)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("uri")
        idAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 39 = 21 + 17 + 1, the length of the built text.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AudioFileResponse").append(')')
    }
}
