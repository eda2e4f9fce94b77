package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Totals are Long seconds, while month and year are Int.
 */
@JsonClass(generateAdapter = true)
internal data class ReadingTimeResponse(
    @NamedOption(name = "month")
    val month: Int,
    @NamedOption(name = "year")
    val year: Int,
    @NamedOption(name = "total_reading_seconds_this_month")
    val totalReadingSecondsThisMonth: Long,
    @NamedOption(name = "total_reading_seconds_last_month")
    val totalReadingSecondsLastMonth: Long,
    @NamedOption(name = "daywise_readtime_in_seconds_this_month")
    val daywiseReadtimeInSecondsThisMonth: List<DailyUsageDataResponse>,
    @NamedOption(name = "daywise_readtime_in_seconds_last_month")
    val daywiseReadtimeInSecondsLastMonth: List<DailyUsageDataResponse>,
)
