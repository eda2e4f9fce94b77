/*
 * One review read from JSON: creation time, id, pseudo, a Float rating and the text, whose JSON
 * key "text" fills body.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReviewResponse(
    @Json(name = "created_at")
    val createdAt: String,

    @Json(name = "id")
    val id: String,

    @Json(name = "pseudo")
    val pseudo: String,

    @Json(name = "rating")
    val rating: Float,

    @Json(name = "text")
    val body: String
)
