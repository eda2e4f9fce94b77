package com.mirarel.nextory.network.usageblocks

import unnamed.FormatType
import unnamed.JsonClass
import unnamed.ModeType
import unnamed.NamedOption
import unnamed.SourceType

/**
 * One usage block; percentages and start and end times are required, while duration, page, speed,
 * source and mode may be null.
 */
@JsonClass(generateAdapter = true)
data class UsageBlockRequest(
    @NamedOption(name = "format_type") val formatType: FormatType,
    @NamedOption(name = "start_percentage") val startPercentage: Double,
    @NamedOption(name = "end_percentage") val endPercentage: Double,
    @NamedOption(name = "start_duration") val startDuration: Double?,
    @NamedOption(name = "end_duration") val endDuration: Double?,
    @NamedOption(name = "start_page") val startPage: Double?,
    @NamedOption(name = "end_page") val endPage: Double?,
    @NamedOption(name = "start_time") val startTime: Long,
    @NamedOption(name = "end_time") val endTime: Long,
    @NamedOption(name = "player_speed") val playerSpeed: Double?,
    @NamedOption(name = "source") val source: SourceType?,
    @NamedOption(name = "mode") val mode: ModeType?
)
