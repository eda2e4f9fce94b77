package com.mirarel.nextory.network.series

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes SeriesPageResponse; only the series key is read, every other key is skipped.
 */
class SeriesPageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SeriesPageResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.a ("series")
    /**
     * List type is built at runtime so the element type reaches the adapter lookup.
     */
    private val seriesAdapter: JsonAdapter<List<SeriesResponse>> =
        moshi.c(Types.E(List::class.java, SeriesResponse::class.java), emptySet(), "series")

    override fun a(reader: JsonReader): SeriesPageResponse {
        var series: List<SeriesResponse>? = null
        reader.b()
        while (reader.l()) {
            when (reader.B(options)) {
                0 -> {
                    series = seriesAdapter.a(reader)

                    // An explicit JSON null for series fails at once rather than leaving an empty
                    // list.
                    if (series == null) {
                        throw Util.l("series", "series", reader)
                    }
                }

                -1 -> {
                    // Skips both the unknown name and its value.
                    reader.E()
                    reader.H()
                }
            }
        }
        reader.f()

        // An absent series key fails only once the whole object has been read.
        if (series == null) {
            throw Util.f ("series", "series", reader)
        }
        return SeriesPageResponse(
            series = series,
        )
    }

    /**
     * Null is rejected; wrap in nullSafe to write null.
     */
    override fun e(writer: JsonWriter, value_: SeriesPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.f("series")
        seriesAdapter.e(writer, value_.series)
        writer.e()
    }

    override fun toString(): String =
        AdapterNames.b(40,"GeneratedJsonAdapter(SeriesPageResponse)")
}
