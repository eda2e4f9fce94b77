/*
 * Reads and writes SeriesPageResponse for Moshi through its single required key, series, whose
 * list is decoded by a parameterized delegate. fromJson rejects an explicit null as the value is
 * read and a missing key after the object closes, and toJson writes that one key back.
 */
package com.mirarel.nextory.network.series

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SeriesPageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SeriesPageResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("series")
    /**
     * Built with Types so the delegate knows each list element is a SeriesResponse.
     */
    private val seriesAdapter: JsonAdapter<List<SeriesResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SeriesResponse::class.java), emptySet(), "series")

    override fun fromJson(reader: JsonReader): SeriesPageResponse {
        var series: List<SeriesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    series = seriesAdapter.fromJson(reader)

                    if (series == null) {
                        throw Util.unexpectedNull("series", "series", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped with their values; only series reaches the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without a series key fails here, while an empty array is accepted and gives an
        // empty list.
        if (series == null) {
            throw Util.missingProperty("series", "series", reader)
        }
        return SeriesPageResponse(
            series = series,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeriesPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        seriesAdapter.toJson(writer, value_.series)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build(40,"GeneratedJsonAdapter(SeriesPageResponse)")
}
