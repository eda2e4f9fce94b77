/*
 * Describes a promotional entry: a nested selection, regular and large image URLs from separate
 * JSON keys, and a dark_text flag mapped to darkText.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class PromotionalEntry(
  @Json(name = "selection")
  public val selection: SelectionResponse,
  @Json(name = "image_url")
  public val imageUrl: String,
  @Json(name = "image_large_url")
  public val largeImageUrl: String,
  @Json(name = "dark_text")
  public val darkText: Boolean,
)
