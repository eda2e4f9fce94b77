/*
 * Wraps a brand list that defaults to empty when the brands key is absent.
 */
package com.mirarel.nextory.network.brand

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BrandsResponse(
    @Json(name = "brands")
    val brands: List<BrandResponse> = emptyList()
)
