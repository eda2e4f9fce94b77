/*
 * Moshi adapter between Location and a JSON object with start, end and atStart keys. The nested
 * start and end objects go to the Position adapter that Moshi supplies, and atStart goes to a
 * boxed Boolean adapter. fromJson accepts fields in any order and skips unknown names. toJson
 * writes the three fields in a fixed order and rejects a null Location.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "atStart")

    /**
     * One adapter serves both start and end, so both nested objects follow the same Position
     * format.
     */
    private val positionAdapter: JsonAdapter<Position> = moshi.adapter(Position::class.java, emptySet(), "start")

    /**
     * javaObjectType requests the boxed Boolean adapter, which can yield null. A primitive boolean
     * adapter would reject a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "atStart")

    public override fun fromJson(reader: JsonReader): Location {
        var start: Position? = null
        var end: Position? = null
        var atStart: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> start = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                        "start", reader)

                1 -> end = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end",
                        reader)

                // A missing key and an explicit null both leave atStart null, while a non-boolean
                // value throws from the adapter.
                2 -> atStart = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // start and end are checked only after the object is closed, so an object that has start
        // but no end fails here with missingProperty for end.
        return Location(
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end ?: throw Util.missingProperty("end", "end", reader),
                atStart = atStart
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        positionAdapter.toJson(writer, value_.start)
        writer.name("end")
        positionAdapter.toJson(writer, value_.end)
        // The atStart name is always written, and a null value is kept or dropped according to the
        // writer's serializeNulls setting.
        writer.name("atStart")
        nullableBooleanAdapter.toJson(writer, value_.atStart)
        writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }
}
