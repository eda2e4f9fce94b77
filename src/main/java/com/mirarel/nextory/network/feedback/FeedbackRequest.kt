/*
 * Feedback payload with an optional additional_data map and comment, and a required trigger string
 * and integer rating, each mapped to its snake_case JSON key.
 */
package com.mirarel.nextory.network.feedback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackRequest(
    @Json(name = "additional_data") val additionalData: Map<String, Any>?,
    @Json(name = "comment") val comment: String?,
    @Json(name = "trigger") val trigger: String,
    @Json(name = "rating") val rating: Int
)
