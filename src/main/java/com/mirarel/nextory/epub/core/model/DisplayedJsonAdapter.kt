/*
 * Converts Displayed to and from a JSON object with integer page and total fields using Moshi.
 * fromJson walks the object once, matching names against a prebuilt options table and skipping
 * unknown ones. It then fails if either field was absent. toJson writes both fields in a fixed
 * order through the same Int adapter.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayedJsonAdapter(moshi: Moshi) : JsonAdapter<Displayed>() {
    /**
     * selectName returns the index of the matched name in this list: 0 for page, 1 for total, or
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    public override fun fromJson(reader: JsonReader): Displayed {
        var page: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"page":1,"page":2,"total":5} yields
            // page 2. A JSON null for either field throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)

                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so {"total":9} is read fully and then throws
        // missingProperty for page.
        return Displayed(
                page = page ?: throw Util.missingProperty("page", "page", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers with nullable values need the
     * adapter's nullSafe() wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: Displayed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Displayed").append(')')
    }
}
