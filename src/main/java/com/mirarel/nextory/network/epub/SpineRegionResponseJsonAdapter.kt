/*
 * Converts SpineRegionResponse to and from JSON, where all four integer keys are required.
 * fromJson collects values in any order into nullable locals, skips unknown keys and lets a
 * repeated key overwrite the earlier value. It builds the object only when every key was present.
 * No property has a default, so it needs no mask or reflective constructor.
 */
package com.mirarel.nextory.network.epub

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SpineRegionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpineRegionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "x", "y")
    /**
     * One Int adapter is shared by all four keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "height"
    )

    override fun fromJson(reader: JsonReader): SpineRegionResponse {
        var height: Int? = null
        var width: Int? = null
        var x: Int? = null
        var y: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order given to JsonReader.Options.of, and -1 means a name
            // outside that list.
            when (reader.selectName(options)) {
                // An explicit JSON null raises unexpectedNull here, while an absent key raises
                // missingProperty after the loop.
                0 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> x = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
                3 -> y = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"height":10,"width":20,"x":0} lacks y, so construction throws missingProperty
        // for y.
        return SpineRegionResponse(
            height = height ?: throw Util.missingProperty("height", "height", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpineRegionResponse?) {
        // A null value is refused; callers must wrap the adapter with nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("x")
        intAdapter.toJson(writer, value.x)
        writer.name("y")
        intAdapter.toJson(writer, value.y)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpineRegionResponse)"
}
