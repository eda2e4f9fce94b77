/*
 * Maps a JSON object holding a "kpi" array to ReadingStatsResponse and back. fromJson walks the
 * object's names, hands the array to a list adapter and skips every other member. The check for an
 * absent "kpi" runs only after the object is closed. toJson writes the single "kpi" member and
 * refuses a null value.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ReadingStatsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingStatsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kpi")

    /**
     * The parameterized List type makes Moshi build a collection adapter that parses each array
     * element with its adapter for ReadingKpiResponse.
     */
    private val kpisAdapter: JsonAdapter<List<ReadingKpiResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReadingKpiResponse::class.java,
            ),
            emptySet(),
            "kpis",
        )

    override fun fromJson(reader: JsonReader): ReadingStatsResponse {
        reader.beginObject()
        var kpis: List<ReadingKpiResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and passes; only an explicit JSON null
                // throws here.
                0 -> kpis = kpisAdapter.fromJson(reader) ?: throw unexpectedNull("kpis", "kpi", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (kpis == null) throw missingProperty("kpis", "kpi", reader)
        return ReadingStatsResponse(kpis = kpis)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReadingStatsResponse?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("kpi")
        kpisAdapter.toJson(writer, value.kpis)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReadingStatsResponse").append(')')
    }
}
