/*
 * Request body for posting a review: a nested comment plus an access string that defaults to
 * "public" when omitted.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReviewBody(
    @Json(name = "comment") val comment: ReviewBodyComment,
    @Json(name = "access") val access: String = "public"
)
