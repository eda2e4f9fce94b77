/*
 * Pairs an upddate number with a usage_time number, both parsed as Double.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DailyUsageDataResponse(
    @Json(name = "upddate") val xAxisDay: Double,
    @Json(name = "usage_time") val usageTime: Double
)
