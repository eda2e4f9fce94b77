package com.mirarel.nextory.network.epub

import unnamed.AdapterNames
import unnamed.EmptySet
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes TocElementResponse with no required fields and no mask.
 */
public class TocElementResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TocElementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.a("name", "src", "idref", "childrens")

    /**
     * One nullable adapter serves name, src and idref.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.c(String::class.java, EmptySet.a,
            "name")

    /**
     * This adapter is resolved through moshi for the element type, which allows nested children
     * lists to recurse.
     */
    private val childrenAdapter: JsonAdapter<List<TocElementResponse>?> =
            moshi.c(Types.E(List::class.java, TocElementResponse::class.java), EmptySet.a,
            "children")

    override fun toString(): String =
            AdapterNames.b(40, "GeneratedJsonAdapter(TocElementResponse)")

    override fun fromJson(reader: JsonReader): TocElementResponse {
        reader.b()


        var name: String? = null

        var src: String? = null

        var idref: String? = null

        var children: List<TocElementResponse>? = null

        // A key that appears more than once keeps its last value.
        while (reader.l()) {
            when (reader.B(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.E()
                    // Unknown keys are skipped.
                    reader.H()
                }
                0 -> name = stringAdapter.fromJson(reader)
                1 -> src = stringAdapter.fromJson(reader)
                2 -> idref = stringAdapter.fromJson(reader)
                3 -> children = childrenAdapter.fromJson(reader)
                else -> {}
            }
        }

        reader.f()
        // Absent keys stay null, so even an empty object produces an element.
        return TocElementResponse(name, src, idref, children)
    }

    override fun toJson(writer: JsonWriter, value: TocElementResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()

        writer.f("name")
        stringAdapter.toJson(writer, value.name)

        writer.f("src")
        stringAdapter.toJson(writer, value.src)

        writer.f("idref")
        stringAdapter.toJson(writer, value.idref)

        // The key is written with the "childrens" spelling so that a written element can be read
        // back the same way.
        writer.f("childrens")
        childrenAdapter.toJson(writer, value.children)

        writer.e()
    }
}
