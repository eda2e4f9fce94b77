/*
 * Describes one facet: its attribute name and whether it is a range, plus an optional primary
 * flag, optional range bounds and an optional list of values.
 */
package com.mirarel.nextory.network.facets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetResponse(
    @Json(name = "attribute") val attribute: String,
    @Json(name = "is_range") val isRange: Boolean,
    @Json(name = "primary_facet") val primaryFacet: Boolean?,
    @Json(name = "range") val range: RangeResponse?,
    @Json(name = "values") val values: List<ValueResponse>?
)
