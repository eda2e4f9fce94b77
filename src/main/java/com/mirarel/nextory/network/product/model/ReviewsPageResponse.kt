package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Wraps the JSON array under "comments"; an empty array gives an empty list, while null or absence
 * throws.
 */
@JsonClass(generateAdapter = true)
data class ReviewsPageResponse(
    @NamedOption(name = "comments")
    val reviews: List<ReviewResponse>
)
