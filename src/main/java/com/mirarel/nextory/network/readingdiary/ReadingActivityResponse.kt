/*
 * Holds a Long profile_id and the Long seconds value from the time_spent_secs key.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReadingActivityResponse(
    @Json(name = "profile_id") val profileId: Long,
    @Json(name = "time_spent_secs") val readingTimeInSeconds: Long
)
