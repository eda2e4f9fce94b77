/*
 * Converts ReadingActivityResponse to and from a JSON object with profile_id and time_spent_secs
 * keys. Both values are Long and go through the single Long adapter. fromJson fills them by option
 * index, skips unknown keys and throws if either is null or absent. toJson writes them back in
 * that order.
 */
package com.mirarel.nextory.network.readingdiary

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReadingActivityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReadingActivityResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("profile_id", "time_spent_secs")

    /**
     * Requested under the profileId name but also used for time_spent_secs, since both properties
     * are Long.
     */
    private val profileIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "profileId")

    override fun fromJson(reader: JsonReader): ReadingActivityResponse {
        var profileId: Long? = null
        var readingTimeInSeconds: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> profileId = profileIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId", "profile_id", reader)
                // For {"profile_id": 12, "time_spent_secs": 3600} this sets readingTimeInSeconds
                // to 3600, and the previous branch sets profileId to 12.
                1 -> readingTimeInSeconds = profileIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readingTimeInSeconds", "time_spent_secs", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ReadingActivityResponse(
            profileId = profileId ?: throw Util.missingProperty("profileId", "profile_id", reader),
            readingTimeInSeconds = readingTimeInSeconds ?: throw Util.missingProperty("readingTimeInSeconds", "time_spent_secs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReadingActivityResponse?) {
        // Null input throws instead of writing JSON null. Wrap the adapter with nullSafe() where
        // null must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile_id"); profileIdAdapter.toJson(writer, value.profileId)
        writer.name("time_spent_secs"); profileIdAdapter.toJson(writer, value.readingTimeInSeconds)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(45, "GeneratedJsonAdapter(ReadingActivityResponse)")
}
