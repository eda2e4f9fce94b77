/*
 * One page of products with an optional total result count, read from snake_case JSON keys.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductsPageResponse(
    @Json(name = "products")
    val products: List<ProductResponse>,
    @Json(name = "results_count")
    val resultsCount: Int?
)
