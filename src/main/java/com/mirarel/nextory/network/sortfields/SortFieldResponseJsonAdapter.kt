/*
 * Maps a JSON object to SortFieldResponse and back with a string adapter and a boolean adapter
 * from Moshi. fromJson collects both values in a key loop and skips unknown keys. It builds the
 * response only if both keys appeared with non-null values. toJson writes both keys in a fixed
 * order.
 */
package com.mirarel.nextory.network.sortfields

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SortFieldResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SortFieldResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field", "default")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "field")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "default")

    /**
     * Capacity 39 is 21 prefix characters, 17 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SortFieldResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SortFieldResponse {
        var field: String? = null
        var defaultValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is field and 1 is default, following options; -1 marks a key outside that
            // list.
            when (reader.selectName(options)) {
                0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field", reader)
                1 -> defaultValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
                        "default", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"field":"title"} on its own ends the loop with defaultValue still null, so
        // missingProperty throws for default.
        return SortFieldResponse(
            field = field ?: throw Util.missingProperty("field_", "field", reader),
            default = defaultValue ?: throw Util.missingProperty("default", "default",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SortFieldResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value.field)
        writer.name("default")
        booleanAdapter.toJson(writer, value.default)
        writer.endObject()
    }
}
