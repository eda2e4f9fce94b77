/*
 * One page of reviews, read from the JSON array under the key "comments".
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReviewsPageResponse(
    @Json(name = "comments")
    val reviews: List<ReviewResponse>
)
