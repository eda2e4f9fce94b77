/*
 * Holds three second counts (remaining, allowed and consumed) plus an allowReading flag, all four
 * non-null, while label and lastUpdated may be null.
 */
package com.mirarel.nextory.network.subscription

import java.time.LocalDateTime
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TimeLimitInfoResponse(
    @Json(name = "total_remaining_secs")
    val totalRemainingSecs: Long,
    @Json(name = "total_allowed_secs")
    val totalAllowedSecs: Long,
    @Json(name = "total_consumed_secs")
    val totalConsumedSecs: Long,
    @Json(name = "label")
    val label: String?,
    @Json(name = "last_updated")
    val lastUpdated: LocalDateTime?,
    @Json(name = "allow_reading")
    val allowReading: Boolean,
)
