/*
 * Maps a JSON object with a string "key" and an integer "value" to ReadingKpiResponse and back.
 * fromJson accepts the two names in any order and keeps the later one if a name repeats. It builds
 * the object only after endObject, once both names were seen. toJson always writes "key" then
 * "value", and both delegate adapters are looked up from Moshi once, at construction.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ReadingKpiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingKpiResponse>() {
    /**
     * selectName returns positions in this list, so 0 must stay "key" and 1 "value" to match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "value",
    )

    override fun fromJson(reader: JsonReader): ReadingKpiResponse {
        reader.beginObject()
        var key: String? = null
        var value: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = keyAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
                1 -> value = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Any other name gives -1; its name and value are both skipped, so extra
                    // server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null already threw inside the loop, so reaching null here means the
        // name never appeared, e.g. input {"value": 5}.
        if (key == null) throw missingProperty("key", "key", reader)
        if (value == null) throw missingProperty("value__", "value", reader)
        return ReadingKpiResponse(key = key, value = value)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReadingKpiResponse?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReadingKpiResponse").append(')')
    }
}
