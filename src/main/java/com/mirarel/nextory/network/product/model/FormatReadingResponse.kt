package com.mirarel.nextory.network.product.model

import unnamed.Ju1
import unnamed.Su1

/**
 * Only isLatest is required when decoding; percentage and ojd_link may be missing or null and then
 * stay null.
 */
@Su1(generateAdapter = true)
data class FormatReadingResponse(
    @Ju1(name = "percentage")
    val percentage: Double?,
    @Ju1(name = "latest")
    val isLatest: Boolean,
    @Ju1(name = "ojd_link")
    val ojdLink: String?
)
