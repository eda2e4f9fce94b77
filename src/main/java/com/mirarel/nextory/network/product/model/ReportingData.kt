/*
 * Reporting payload with one optional string, ojd_link, which may be absent or null.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReportingData(
    @Json(name = "ojd_link") val ojdLink: String?
)
