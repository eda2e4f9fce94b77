/*
 * Holds one promotional carousel: its numeric id, a display title and the list of products parsed
 * by ProductResponse's adapter.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.product.model.ProductResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class PromotionalCarouselResponse(
  @Json(name = "id")
  public val id: Int,
  @Json(name = "title")
  public val title: String,
  @Json(name = "products")
  public val products: List<ProductResponse>,
)
