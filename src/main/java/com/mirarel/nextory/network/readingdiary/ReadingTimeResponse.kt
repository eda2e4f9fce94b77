/*
 * Holds one month's reading figures: month and year numbers, total seconds read this month and
 * last month as Long, and per-day usage lists for both months, keyed by snake_case JSON names.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class ReadingTimeResponse(
    @Json(name = "month")
    val month: Int,
    @Json(name = "year")
    val year: Int,
    @Json(name = "total_reading_seconds_this_month")
    val totalReadingSecondsThisMonth: Long,
    @Json(name = "total_reading_seconds_last_month")
    val totalReadingSecondsLastMonth: Long,
    @Json(name = "daywise_readtime_in_seconds_this_month")
    val daywiseReadtimeInSecondsThisMonth: List<DailyUsageDataResponse>,
    @Json(name = "daywise_readtime_in_seconds_last_month")
    val daywiseReadtimeInSecondsLastMonth: List<DailyUsageDataResponse>,
)
