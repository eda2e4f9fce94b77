package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Both are Long; time_spent_secs is in seconds.
 */
@JsonClass(generateAdapter = true)
data class ReadingActivityResponse(
    @NamedOption(name = "profile_id") val profileId: Long,
    @NamedOption(name = "time_spent_secs") val readingTimeInSeconds: Long
)
