/*
 * Reads and writes NetworkApiErrorResponse with Moshi's streaming API. fromJson makes one pass
 * over the object, collecting fields into local nullables, and builds the value only after
 * endObject. toJson writes all four names in a fixed order. One string adapter serves all three
 * text fields.
 */
package com.mirarel.nextory.network

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkApiErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkApiErrorResponse>() {
    /**
     * The order here fixes what selectName returns: code 0, key 1, message 2, description 3, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "key", "message",
        "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    override fun fromJson(reader: JsonReader): NetworkApiErrorResponse {
        var code: Int? = null
        var key: String? = null
        var message: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code fails here, and a repeated key overwrites the earlier
                // value.
                0 -> code = intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)

                1 -> key = stringAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, nested objects included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing code fails only here, after the object is fully read. description is always
        // passed, so its constructor default never applies.
        return NetworkApiErrorResponse(
            code = code ?: throw missingProperty("code", "code", reader),
            key = key,
            message = message,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkApiErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkApiErrorResponse)"
}
