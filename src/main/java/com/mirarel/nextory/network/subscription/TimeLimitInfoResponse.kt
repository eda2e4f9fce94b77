package com.mirarel.nextory.network.subscription

import java.time.LocalDateTime
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The three seconds counters and allowReading are non-null Longs and a Boolean, while label and
 * lastUpdated may be absent.
 */
@JsonClass(generateAdapter = true)
data class TimeLimitInfoResponse(
    @NamedOption(name = "total_remaining_secs")
    val totalRemainingSecs: Long,
    @NamedOption(name = "total_allowed_secs")
    val totalAllowedSecs: Long,
    @NamedOption(name = "total_consumed_secs")
    val totalConsumedSecs: Long,
    @NamedOption(name = "label")
    val label: String?,
    @NamedOption(name = "last_updated")
    val lastUpdated: LocalDateTime?,
    @NamedOption(name = "allow_reading")
    val allowReading: Boolean,
)
