package com.mirarel.nextory.network.magazine

import com.mirarel.nextory.network.product.model.ProductResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The "products" key is required and may not be null; an empty list is accepted.
 */
@JsonClass(generateAdapter = true)
data class SeriesProductsResponse(
  @NamedOption(name = "products") val products: List<ProductResponse>,
)
