/*
 * Moshi-serializable wrapper that nests one FeedbackRequest under the single JSON key "review".
 */
package com.mirarel.nextory.network.feedback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackBodyRequest(
    @Json(name = "review") val review: FeedbackRequest
)
