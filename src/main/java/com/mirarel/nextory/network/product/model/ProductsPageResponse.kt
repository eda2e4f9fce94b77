package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * resultsCount may be absent or null. products is required but may be an empty list.
 */
@JsonClass(generateAdapter = true)
data class ProductsPageResponse(
    @NamedOption(name = "products")
    val products: List<ProductResponse>,
    @NamedOption(name = "results_count")
    val resultsCount: Int?
)
