package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Every field is required. groupRating may be an empty object but not null.
 */
@JsonClass(generateAdapter = true)
data class RatingsResponse(
    @NamedOption(name = "group_rating")
    val groupRating: Map<String, Float>,
    @NamedOption(name = "number_of_reviews")
    val numberOfReviews: Int,
    @NamedOption(name = "number_of_rates")
    val numberOfRates: Int,
    @NamedOption(name = "avg_rate")
    val averageRate: Float,
    @NamedOption(name = "user_rate")
    val userRate: Float
)
