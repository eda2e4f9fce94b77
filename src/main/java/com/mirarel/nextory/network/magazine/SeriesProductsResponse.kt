/*
 * Models a JSON object with a required products array, mapped to a list of ProductResponse items.
 */
package com.mirarel.nextory.network.magazine

import com.mirarel.nextory.network.product.model.ProductResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SeriesProductsResponse(
  @Json(name = "products") val products: List<ProductResponse>,
)
