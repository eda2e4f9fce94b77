/*
 * Converts CategoryHomeEntryResponse to and from a JSON object with the keys id, type and
 * selection. fromJson collects each field into a nullable local as keys arrive, in any order, then
 * builds the response once the object ends. A JSON null throws unexpectedNull, and an absent key
 * throws missingProperty. The type and selection values are parsed by whatever adapters the given
 * Moshi provides for HomeEntryResponseType and CategoryResponse, so their accepted forms are set
 * there. toJson writes the keys in the order id, type, selection.
 */
package com.mirarel.nextory.network.homecard

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import unnamed.HomeEntryResponseType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryHomeEntryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryHomeEntryResponse>() {
    private val options = JsonReader.Options.of("id", "type", "selection")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val typeAdapter = moshi.adapter<HomeEntryResponseType>(HomeEntryResponseType::class.java, emptySet(), "type")
    private val selectionAdapter = moshi.adapter<CategoryResponse>(CategoryResponse::class.java, emptySet(), "selection")

    override fun fromJson(reader: JsonReader): CategoryHomeEntryResponse {
        var id: Int? = null
        var type: HomeEntryResponseType? = null
        var selection: CategoryResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> selection = selectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selection", "selection", reader)
                else -> {
                    // Keys other than these three are skipped along with their values, so extra
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CategoryHomeEntryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            selection = selection ?: throw Util.missingProperty("selection", "selection", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryHomeEntryResponse?) {
        // A null value throws instead of being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("selection")
        selectionAdapter.toJson(writer, value.selection)
        writer.endObject()
    }

    override fun toString() = AdapterNames.build(47, "GeneratedJsonAdapter(CategoryHomeEntryResponse)")
}
