/*
 * Moshi adapter between EventMessage and a JSON object with type, data and spineId keys. fromJson
 * collects the three fields in any order and skips unknown names. It requires type and data to be
 * present and non-null, while spineId may be absent or null. toJson writes all three names in a
 * fixed order.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventMessageJsonAdapter(moshi: Moshi) : JsonAdapter<EventMessage>() {
    /**
     * selectName returns the index in this list: 0 for type, 1 for data, 2 for spineId, or -1 for
     * unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "spineId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Same String type as stringAdapter, but its null result is kept for spineId rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spineId")

    public override fun fromJson(reader: JsonReader): EventMessage {
        var type: String? = null
        var data: String? = null
        var spineId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)

                1 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)

                // An absent key and an explicit null both leave spineId null, so the two cases
                // cannot be told apart after parsing.
                2 -> spineId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type or data throws only here, after the whole object has been consumed; for
        // example, {"type":"x"} fails on data.
        return EventMessage(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                spineId = spineId
        )
    }

    /**
     * Rejects a null value with NullPointerException, so use nullSafe() where an EventMessage may
     * be null.
     */
    public override fun toJson(writer: JsonWriter, value_: EventMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        // The spineId name is always emitted. Whether a null value appears as null or is dropped
        // depends on the writer's serializeNulls setting.
        writer.name("spineId")
        nullableStringAdapter.toJson(writer, value_.spineId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EventMessage").append(')')
    }
}
