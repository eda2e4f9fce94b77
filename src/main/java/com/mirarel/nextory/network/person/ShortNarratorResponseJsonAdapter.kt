/*
 * Maps ShortNarratorResponse to and from a JSON object with keys id and name. It asks Moshi for
 * the Int and String adapters once, at construction. Reading keeps each value in a nullable local,
 * then enforces that both keys were seen. Writing emits id before name, whatever order the input
 * used.
 */
package com.mirarel.nextory.network.person

import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortNarratorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShortNarratorResponse>() {

    /**
     * The when branch numbers follow this key order: 0 is id and 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ShortNarratorResponse {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate key overwrites the earlier value. A name outside the options gives
            // -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails at once through unexpectedNull. This differs from a missing
                // key, which is caught after endObject.
                0 -> id =
                    idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // {"name":"x"} with no id fails here through missingProperty for id.
        return ShortNarratorResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShortNarratorResponse?) {
        // This adapter writes only non-null objects.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build(43, "GeneratedJsonAdapter(ShortNarratorResponse)")
    }
}
