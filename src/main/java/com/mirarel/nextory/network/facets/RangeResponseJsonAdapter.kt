/*
 * Converts RangeResponse to and from a flat JSON object with four required string fields, all
 * handled by one shared String adapter. Reading collects each key into a local variable and then
 * checks that every one was set. Writing always emits the four keys in a fixed order.
 */
package com.mirarel.nextory.network.facets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

class RangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RangeResponse>() {
    /**
     * Branch indices in fromJson follow this order: max 0, max_selected 1, min 2, min_selected 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max", "max_selected", "min", "min_selected")

    /**
     * A single adapter serves all four fields because they share the same type and have no
     * qualifiers. The "max" name is only the label Moshi uses if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "max")

    override fun fromJson(reader: JsonReader): RangeResponse {
        reader.beginObject()
        var max: String? = null
        var maxSelected: String? = null
        var min: String? = null
        var minSelected: String? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order. A duplicate key overwrites the earlier value, and
            // unknown keys are skipped in the -1 branch.
            when (reader.selectName(options)) {
                // The String adapter returns null for a JSON null, so this throw is what rejects
                // input such as "max":null. The error names both the Kotlin property and the JSON
                // key.
                0 -> max =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                1 -> maxSelected =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxSelected", "max_selected", reader)
                2 -> min =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                3 -> minSelected =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minSelected", "min_selected", reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key is reported here in declaration order. For example, an object with only
        // max and min fails on max_selected first.
        return RangeResponse(
                max ?: throw Util.missingProperty("max", "max", reader),
                maxSelected ?: throw Util.missingProperty("maxSelected", "max_selected", reader),
                min ?: throw Util.missingProperty("min", "min", reader),
                minSelected ?: throw Util.missingProperty("minSelected", "min_selected", reader))
    }

    override fun toJson(writer: JsonWriter, value: RangeResponse?) {
        // Non-null input is required; use nullSafe() to write a nullable RangeResponse.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output order is fixed (max, max_selected, min, min_selected), whatever order the
        // keys were read in.
        writer.name("max")
        stringAdapter.toJson(writer, value.max)
        writer.name("max_selected")
        stringAdapter.toJson(writer, value.maxSelected)
        writer.name("min")
        stringAdapter.toJson(writer, value.min)
        writer.name("min_selected")
        stringAdapter.toJson(writer, value.minSelected)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build(35, "GeneratedJsonAdapter(RangeResponse)")
    }

}
