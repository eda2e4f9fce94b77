package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * All three fields are required; JSON "id" maps to ratingId.
 */
@JsonClass(generateAdapter = true)
data class RatingStatsItemResponse(
    @NamedOption(name = "id") val ratingId: Int,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "ratings") val ratings: Int
)
