/*
 * Holds one rating entry from the JSON keys id, title and ratings, all required and non-null.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RatingStatsItemResponse(
    @Json(name = "id") val ratingId: Int,
    @Json(name = "title") val title: String,
    @Json(name = "ratings") val ratings: Int
)
