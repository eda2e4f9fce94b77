/*
 * Converts ShortenSeriesResponse to and from JSON, where id is required and name is optional.
 * fromJson fills locals from matched keys, skips the rest and checks only id after the object
 * ends. toJson writes both keys in a fixed order.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

class ShortenSeriesResponseJsonAdapter(moshi: Moshi): JsonAdapter<ShortenSeriesResponse>() {
    val options = JsonReader.Options.of("id", "name")

    val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * The adapter is typed String?, so a JSON null for name passes through as null rather than
     * failing.
     */
    val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ShortenSeriesResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                // There is no null check here, so a missing name and an explicit null both end up
                // as name = null.
                1 -> name = this.nameAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"x"} this throws missingProperty for id. For {"id":3} it returns id 3 with a
        // null name.
        return ShortenSeriesResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShortenSeriesResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("name")
        // A null name is handed to the adapter as is, with no separate null branch.
        this.nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(43, "GeneratedJsonAdapter(ShortenSeriesResponse)")

}
