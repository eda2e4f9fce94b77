/*
 * Parses and writes LibrarySeriesResponse with Moshi's streaming API, using an Int child adapter
 * for id and a String child adapter for title. Unknown keys are skipped. Both fields must be
 * present and non-null or fromJson throws, and the check for absence runs only after the whole
 * object is consumed.
 */
package com.mirarel.nextory.network.library

import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LibrarySeriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LibrarySeriesResponse>() {
    /**
     * Index 0 maps to id and 1 maps to title in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): LibrarySeriesResponse? {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                reader.skipValue() }
                // A JSON null id throws here instead of leaving the local null, so a later
                // missing-property error always means the key was absent.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
            }
        }
        reader.endObject()
        return LibrarySeriesResponse(id ?: throw Util.missingProperty("id", "id", reader), title ?:
        throw Util.missingProperty("title", "title", reader))
    }

    override fun toJson(writer: JsonWriter, value: LibrarySeriesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in the order id, then title, whatever the input order was.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(43,
        "GeneratedJsonAdapter(LibrarySeriesResponse)")
}
