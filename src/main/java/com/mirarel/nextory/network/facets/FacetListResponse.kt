/*
 * Models a facet list payload: a required facets list and an optional products count, both read
 * from snake_case JSON keys.
 */
package com.mirarel.nextory.network.facets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetListResponse(
    @Json(name = "facets") val facets: List<FacetResponse>,
    @Json(name = "products_count") val productsCount: Int?
)
