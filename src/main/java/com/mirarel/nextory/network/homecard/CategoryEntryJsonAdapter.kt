/*
 * Reads and writes a CategoryEntry as a JSON object whose only recognised key, "category", holds
 * the entry's selection. The nested value goes to the CategoryResponse adapter built by the given
 * Moshi, so that adapter decides its inner shape. fromJson needs "category" with a non-null value,
 * or it throws.
 */
package com.mirarel.nextory.network.homecard

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryEntryJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryEntry>() {
    private val options = JsonReader.Options.of("category")
    private val selectionAdapter = moshi.adapter<CategoryResponse>(CategoryResponse::class.java, emptySet(), "selection")

    override fun fromJson(reader: JsonReader): CategoryEntry {
        var selectionResponse: CategoryResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once. If the key repeats, the later value replaces
                // the earlier one.
                0 -> selectionResponse = selectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selection", "category", reader)
                else -> {
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CategoryEntry(
            selection = selectionResponse ?: throw Util.missingProperty("selection", "category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryEntry?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("category")
        selectionAdapter.toJson(writer, value.selection)
        writer.endObject()
    }

    override fun toString() = AdapterNames.build(35, "GeneratedJsonAdapter(CategoryEntry)")
}
