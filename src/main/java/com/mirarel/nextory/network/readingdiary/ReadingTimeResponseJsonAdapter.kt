/*
 * Converts a JSON object of monthly reading time to ReadingTimeResponse and back. fromJson starts
 * all six fields as null and fills them as names match in one pass over the object, skipping
 * unknown names. It then closes the object and builds the result, throwing if any field was never
 * set. Three delegate adapters serve the six fields, since the fields come in same-typed pairs,
 * and they are resolved from Moshi once at construction. toJson writes all six members in declared
 * order.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ReadingTimeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingTimeResponse>() {
    /**
     * selectName returns an index into this list, so its order is the contract with the when
     * branches below: 0 month, 1 year, 2 and 3 the totals, 4 and 5 the day-wise lists. Reordering
     * names here without reordering branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "month",
            "year",
            "total_reading_seconds_this_month",
            "total_reading_seconds_last_month",
            "daywise_readtime_in_seconds_this_month",
            "daywise_readtime_in_seconds_last_month",
        )

    // Shared by month and year.
    private val monthAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "month",
        )

    // Shared by both monthly totals.
    private val totalSecondsAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "totalReadingSecondsThisMonth",
        )

    // Shared by both day-wise lists.
    private val dailyUsageListAdapter: JsonAdapter<List<DailyUsageDataResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DailyUsageDataResponse::class.java,
            ),
            emptySet(),
            "daywiseReadtimeInSecondsThisMonth",
        )

    override fun fromJson(reader: JsonReader): ReadingTimeResponse {
        reader.beginObject()
        var month: Int? = null
        var year: Int? = null
        var totalReadingSecondsThisMonth: Long? = null
        var totalReadingSecondsLastMonth: Long? = null
        var daywiseReadtimeInSecondsThisMonth: List<DailyUsageDataResponse>? = null
        var daywiseReadtimeInSecondsLastMonth: List<DailyUsageDataResponse>? = null

        // Names may arrive in any order; if one repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> month = monthAdapter.fromJson(reader) ?: throw unexpectedNull("month", "month", reader)
                // Year goes through the same Int adapter, so it is read as a plain number exactly
                // like month.
                1 -> year = monthAdapter.fromJson(reader) ?: throw unexpectedNull("year", "year", reader)
                // The Long adapter lets totals beyond Int range, such as 3000000000 seconds, parse
                // without overflow.
                2 -> totalReadingSecondsThisMonth = totalSecondsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "totalReadingSecondsThisMonth",
                    "total_reading_seconds_this_month",
                    reader,
                )
                3 -> totalReadingSecondsLastMonth = totalSecondsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "totalReadingSecondsLastMonth",
                    "total_reading_seconds_last_month",
                    reader,
                )
                4 -> daywiseReadtimeInSecondsThisMonth = dailyUsageListAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "daywiseReadtimeInSecondsThisMonth",
                    "daywise_readtime_in_seconds_this_month",
                    reader,
                )
                5 -> daywiseReadtimeInSecondsLastMonth = dailyUsageListAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "daywiseReadtimeInSecondsLastMonth",
                    "daywise_readtime_in_seconds_last_month",
                    reader,
                )
                -1 -> {
                    // For example, an unrecognized "extra": {...} member makes selectName return
                    // -1, and its name and whole value are skipped so parsing continues with the
                    // next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-field checks run in argument order, so the first absent field is the one
        // reported: input with only "year": 2024 fails on month, not on the totals or lists.
        return ReadingTimeResponse(
            month = month ?: throw missingProperty("month", "month", reader),
            year = year ?: throw missingProperty("year", "year", reader),
            totalReadingSecondsThisMonth =
                totalReadingSecondsThisMonth ?: throw missingProperty(
                    "totalReadingSecondsThisMonth",
                    "total_reading_seconds_this_month",
                    reader,
                ),
            totalReadingSecondsLastMonth =
                totalReadingSecondsLastMonth ?: throw missingProperty(
                    "totalReadingSecondsLastMonth",
                    "total_reading_seconds_last_month",
                    reader,
                ),
            daywiseReadtimeInSecondsThisMonth =
                daywiseReadtimeInSecondsThisMonth ?: throw missingProperty(
                    "daywiseReadtimeInSecondsThisMonth",
                    "daywise_readtime_in_seconds_this_month",
                    reader,
                ),
            daywiseReadtimeInSecondsLastMonth =
                daywiseReadtimeInSecondsLastMonth ?: throw missingProperty(
                    "daywiseReadtimeInSecondsLastMonth",
                    "daywise_readtime_in_seconds_last_month",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReadingTimeResponse?,
    ) {
        // A null value is rejected; callers that need nulls must wrap this adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("month")
        monthAdapter.toJson(writer, value.month)
        writer.name("year")
        monthAdapter.toJson(writer, value.year)
        writer.name("total_reading_seconds_this_month")
        totalSecondsAdapter.toJson(writer, value.totalReadingSecondsThisMonth)
        writer.name("total_reading_seconds_last_month")
        totalSecondsAdapter.toJson(writer, value.totalReadingSecondsLastMonth)
        writer.name("daywise_readtime_in_seconds_this_month")
        dailyUsageListAdapter.toJson(writer, value.daywiseReadtimeInSecondsThisMonth)
        writer.name("daywise_readtime_in_seconds_last_month")
        dailyUsageListAdapter.toJson(writer, value.daywiseReadtimeInSecondsLastMonth)
        writer.endObject()
    }

    /**
     * Capacity 41 is exactly the built length: 21 characters for "GeneratedJsonAdapter(", 19 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReadingTimeResponse").append(')')
    }
}
