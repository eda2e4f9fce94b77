package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.product.model.ProductResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Carousel payload; "products" must be present and non-null but may be an empty list.
 */
@JsonClass(generateAdapter = true)
public data class PromotionalCarouselResponse(
  @NamedOption(name = "id")
  public val id: Int,
  @NamedOption(name = "title")
  public val title: String,
  @NamedOption(name = "products")
  public val products: List<ProductResponse>,
)
