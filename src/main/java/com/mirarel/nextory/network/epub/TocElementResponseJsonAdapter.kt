/*
 * Reads and writes TocElementResponse objects, in which every property is nullable and has no
 * default. fromJson therefore needs no mask, reflection or required-key checks: it fills four
 * locals in one pass and calls the constructor. Nested entries under childrens go through
 * childrenAdapter, which reads each list element as another TocElementResponse, so the nesting
 * depth follows the JSON.
 */
package com.mirarel.nextory.network.epub

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TocElementResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TocElementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "src", "idref", "childrens")

    /**
     * Declared nullable and shared by name, src and idref, so a JSON null is kept as null with no
     * check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val childrenAdapter: JsonAdapter<List<TocElementResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TocElementResponse::class.java), emptySet(),
            "children")

    override fun toString(): String =
            AdapterNames.build(40, "GeneratedJsonAdapter(TocElementResponse)")

    override fun fromJson(reader: JsonReader): TocElementResponse {
        reader.beginObject()


        var name: String? = null

        var src: String? = null

        var idref: String? = null

        var children: List<TocElementResponse>? = null

        // An absent key and a JSON null both leave a property null, and the two cases cannot be
        // told apart afterwards.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                1 -> src = stringAdapter.fromJson(reader)
                2 -> idref = stringAdapter.fromJson(reader)
                3 -> children = childrenAdapter.fromJson(reader)
                else -> {}
            }
        }

        reader.endObject()
        return TocElementResponse(name, src, idref, children)
    }

    /**
     * The four keys are written in the same order as options, with children written back under
     * childrens to match what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: TocElementResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("src")
        stringAdapter.toJson(writer, value.src)

        writer.name("idref")
        stringAdapter.toJson(writer, value.idref)

        writer.name("childrens")
        childrenAdapter.toJson(writer, value.children)

        writer.endObject()
    }
}
