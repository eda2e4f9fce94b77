package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Property names differ from the wire keys: reviewId is "comment_id" and report is
 * "inappropriate".
 */
@JsonClass(generateAdapter = true)
data class ReportReviewBody(
    @NamedOption(name = "comment_id") val reviewId: String,
    @NamedOption(name = "inappropriate") val report: String
)
