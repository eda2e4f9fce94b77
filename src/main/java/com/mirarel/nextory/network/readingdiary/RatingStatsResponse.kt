/*
 * Wraps a total_count integer with the list of rating entries read from ratings_list.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RatingStatsResponse(
    @Json(name = "total_count") val totalCount: Int,
    @Json(name = "ratings_list") val ratingList: List<RatingStatsItemResponse>
)
