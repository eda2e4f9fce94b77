/*
 * Wraps one required reporting_data object, parsed as ReportingData, from a JSON response.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OjdResponse(
    @Json(name = "reporting_data")
    val reportingData: ReportingData
)
