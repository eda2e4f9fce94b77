/*
 * Reads and writes CompletedBookStatsResponse as a JSON object holding one total_count integer.
 * fromJson loops over every key, keeps the total_count value through the Int adapter and discards
 * anything else. It then builds the response only if the count was found. toJson writes that
 * single key back.
 */
package com.mirarel.nextory.network.readingdiary

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompletedBookStatsResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<CompletedBookStatsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("total_count")

    private val totalCountAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalCount")

    override fun fromJson(reader: JsonReader): CompletedBookStatsResponse {
        var totalCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"total_count": 7, "extra": [1]} the loop sets totalCount to 7 and skips
                // extra. {"total_count": null} throws here instead of reaching the
                // missing-property check.
                0 -> totalCount = totalCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalCount",
                        "total_count",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CompletedBookStatsResponse(
            totalCount = totalCount ?: throw Util.missingProperty(
                "totalCount", "total_count", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CompletedBookStatsResponse?) {
        // The parameter is nullable only to match the JsonAdapter signature. A null value throws,
        // so callers that need null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        totalCountAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build(48, "GeneratedJsonAdapter(CompletedBookStatsResponse)")
}
