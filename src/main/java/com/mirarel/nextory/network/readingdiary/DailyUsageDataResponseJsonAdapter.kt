/*
 * Maps JSON objects with upddate and usage_time numbers to DailyUsageDataResponse and back. One
 * Double adapter serves both fields. fromJson routes each recognised key to it by option index,
 * skips unknown keys and requires both values before constructing the response. toJson writes the
 * two keys in that order.
 */
package com.mirarel.nextory.network.readingdiary

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyUsageDataResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<DailyUsageDataResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("upddate", "usage_time")

    /**
     * Both fields read and write through this one adapter, though it is requested under the
     * xAxisDay name.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "xAxisDay")

    override fun fromJson(reader: JsonReader): DailyUsageDataResponse {
        var xAxisDay: Double? = null
        var usageTime: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> xAxisDay = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "xAxisDay",
                        "upddate",
                        reader
                    )
                // Keys may arrive in any order. For {"usage_time": 12.5, "upddate": 3} this branch
                // sets usageTime to 12.5 and the branch above sets xAxisDay to 3.0.
                1 -> usageTime = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "usageTime",
                        "usage_time",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Once the object closes, a key that never appeared makes its missingProperty call throw
        // rather than default to zero.
        reader.endObject()

        return DailyUsageDataResponse(
            xAxisDay = xAxisDay ?: throw Util.missingProperty(
                "xAxisDay", "upddate", reader
            ),
            usageTime = usageTime ?: throw Util.missingProperty(
                "usageTime", "usage_time", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyUsageDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upddate")
        doubleAdapter.toJson(writer, value.xAxisDay)
        writer.name("usage_time")
        doubleAdapter.toJson(writer, value.usageTime)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build(44, "GeneratedJsonAdapter(DailyUsageDataResponse)")
}
