/*
 * Converts QuestionResponse to and from a JSON object with a key string and a value string list,
 * both required. Reading ignores unrecognized names. It fails on an explicit null or an absent
 * field. Writing emits key, then value.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionResponse>() {
    private val options = JsonReader.Options.of("key", "value")
    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * The list type is built with Types.newParameterizedType so Moshi can look up a List<String>
     * adapter.
     */
    private val valueAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),emptySet(), "value")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(QuestionResponse)") }

    override fun fromJson(reader: JsonReader): QuestionResponse {
        reader.beginObject()
        var key: String? = null
        var value: List<String>? = null
        while (reader.hasNext()) {
            // Index 0 is key and 1 is value. Index -1 is any other name, which is skipped with its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = keyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> value = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Both locals are checked only now, so missing-property errors arise after the object has
        // been fully read.
        return QuestionResponse(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value__: QuestionResponse?) {
        // A null response throws rather than producing JSON null, and callers that need null must
        // use nullSafe().
        val contentNonNull = (value__ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, contentNonNull.key)
        writer.name("value")
        valueAdapter.toJson(writer, contentNonNull.value)
        writer.endObject()
    }
}
