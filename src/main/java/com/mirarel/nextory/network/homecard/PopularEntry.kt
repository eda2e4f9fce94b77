/*
 * Wraps one SelectionResponse, read from the JSON key "popular", under the Kotlin name selection.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class PopularEntry(
  @Json(name = "popular")
  public val selection: SelectionResponse,
)
