package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Both fields are required: the adapter throws if either is missing or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class RecommendedProductResponse(
    @NamedOption(name = "products") val products: List<ProductResponse>,
    @NamedOption(name = "page_token") val pageToken: String
)
