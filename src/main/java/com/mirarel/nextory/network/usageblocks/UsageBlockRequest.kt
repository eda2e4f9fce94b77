/*
 * One usage block in the request body: format, start and end percentages and start and end times
 * are required, while durations, pages, player speed, source and mode may be null or absent.
 */
package com.mirarel.nextory.network.usageblocks

import unnamed.FormatType
import com.squareup.moshi.JsonClass
import unnamed.ModeType
import com.squareup.moshi.Json
import unnamed.SourceType

/**
 * The Json annotations map the snake_case JSON names to camelCase properties.
 */
@JsonClass(generateAdapter = true)
data class UsageBlockRequest(
    @Json(name = "format_type") val formatType: FormatType,
    @Json(name = "start_percentage") val startPercentage: Double,
    @Json(name = "end_percentage") val endPercentage: Double,
    @Json(name = "start_duration") val startDuration: Double?,
    @Json(name = "end_duration") val endDuration: Double?,
    @Json(name = "start_page") val startPage: Double?,
    @Json(name = "end_page") val endPage: Double?,
    @Json(name = "start_time") val startTime: Long,
    @Json(name = "end_time") val endTime: Long,
    @Json(name = "player_speed") val playerSpeed: Double?,
    @Json(name = "source") val source: SourceType?,
    @Json(name = "mode") val mode: ModeType?
)
