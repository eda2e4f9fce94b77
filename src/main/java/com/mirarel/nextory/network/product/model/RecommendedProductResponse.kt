/*
 * Holds one page of recommended products and a page token string; when parsed from JSON, both
 * fields are required.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RecommendedProductResponse(
    @Json(name = "products") val products: List<ProductResponse>,
    @Json(name = "page_token") val pageToken: String
)
