/*
 * Holds one monthly entry: upddate kept as the string xAxisMonth, and usagetime kept as a Double.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class YearlyUsageDataResponse(
    @Json(name = "upddate") val xAxisMonth: String,
    @Json(name = "usagetime") val usageTime: Double)
