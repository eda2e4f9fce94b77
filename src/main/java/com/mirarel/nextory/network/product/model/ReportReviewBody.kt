/*
 * Request body that reports a review: comment_id maps to reviewId and inappropriate maps to
 * report, and both are required strings.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReportReviewBody(
    @Json(name = "comment_id") val reviewId: String,
    @Json(name = "inappropriate") val report: String
)
