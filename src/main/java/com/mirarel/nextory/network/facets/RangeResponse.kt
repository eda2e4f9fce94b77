/*
 * Holds the bounds and the current selection of a range facet. All four values are required and
 * are kept as strings, not numbers.
 */
package com.mirarel.nextory.network.facets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeResponse(
    @Json(name = "max") val max: String,
    @Json(name = "max_selected") val maxSelected: String,
    @Json(name = "min") val min: String,
    @Json(name = "min_selected") val minSelected: String
)
