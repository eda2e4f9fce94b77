package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * JSON "ratings_list" maps to ratingList; both fields are required.
 */
@JsonClass(generateAdapter = true)
data class RatingStatsResponse(
    @NamedOption(name = "total_count") val totalCount: Int,
    @NamedOption(name = "ratings_list") val ratingList: List<RatingStatsItemResponse>
)
