/*
 * Review content made of free text and an integer rating; both are required when parsed from JSON.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReviewBodyComment(
    @Json(name = "text") val text: String,
    @Json(name = "rating") val rating: Int
)
