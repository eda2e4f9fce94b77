package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Promotional card data; all four fields are required and none has a default.
 */
@JsonClass(generateAdapter = true)
public data class PromotionalEntry(
  @NamedOption(name = "selection")
  public val selection: SelectionResponse,
  @NamedOption(name = "image_url")
  public val imageUrl: String,
  @NamedOption(name = "image_large_url")
  public val largeImageUrl: String,
  @NamedOption(name = "dark_text")
  public val darkText: Boolean,
)
