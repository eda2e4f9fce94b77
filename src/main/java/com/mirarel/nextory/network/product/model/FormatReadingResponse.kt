/*
 * Maps a JSON object with keys percentage, latest and ojd_link; only latest must be present and
 * non-null.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormatReadingResponse(
    @Json(name = "percentage")
    val percentage: Double?,
    @Json(name = "latest")
    val isLatest: Boolean,
    @Json(name = "ojd_link")
    val ojdLink: String?
)
