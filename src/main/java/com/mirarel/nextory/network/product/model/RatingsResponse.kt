/*
 * Holds a map of string keys to float ratings, review and rate counts, an average rate and a user
 * rate, all required.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RatingsResponse(
    @Json(name = "group_rating")
    val groupRating: Map<String, Float>,
    @Json(name = "number_of_reviews")
    val numberOfReviews: Int,
    @Json(name = "number_of_rates")
    val numberOfRates: Int,
    @Json(name = "avg_rate")
    val averageRate: Float,
    @Json(name = "user_rate")
    val userRate: Float
)
