/*
 * Reads and writes SeriesEntryResponse with Moshi's streaming API, handing the nested object to a
 * LibrarySeriesResponse adapter. Unlike the other adapters here, it has no null or
 * missing-property checks, because series is nullable.
 */
package com.mirarel.nextory.network.library

import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SeriesEntryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeriesEntryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("series")

    private val seriesAdapter: JsonAdapter<LibrarySeriesResponse> =
        moshi.adapter(LibrarySeriesResponse::class.java,
        emptySet(), "series")

    override fun fromJson(reader: JsonReader): SeriesEntryResponse? {
        var series: LibrarySeriesResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                reader.skipValue() }
                // Both an explicit null and a missing series key leave series null, so {} and
                // {"series":null} give the same result.
                0 -> series = seriesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SeriesEntryResponse(series)
    }

    override fun toJson(writer: JsonWriter, value: SeriesEntryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        // The series name is written on every call, and what follows it for a null value is left
        // to seriesAdapter.
        seriesAdapter.toJson(writer, value.series)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(41,
        "GeneratedJsonAdapter(SeriesEntryResponse)")
}
