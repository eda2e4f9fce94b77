/*
 * Holds a profile's yearly reading time: the profile id, an average in seconds and a per-month
 * list of usage entries.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class YearlyReadingTimeResponse(
    @Json(name = "profile_id") val profileId: Int,
    @Json(name = "average_readtime_in_seconds") val averageReadtimeInSeconds: Double,
    @Json(name = "monthwise_readtime_in_seconds") val monthwiseReadtimeInSeconds: List<YearlyUsageDataResponse>
)
