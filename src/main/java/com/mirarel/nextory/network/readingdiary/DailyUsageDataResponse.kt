package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The date axis "upddate" is a Double, not a string or date type.
 */
@JsonClass(generateAdapter = true)
data class DailyUsageDataResponse(
    @NamedOption(name = "upddate") val xAxisDay: Double,
    @NamedOption(name = "usage_time") val usageTime: Double
)
