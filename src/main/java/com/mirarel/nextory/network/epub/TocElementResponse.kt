/*
 * Holds one entry with optional name, src and idref strings and a nested list of the same type,
 * read from the childrens key.
 */
package com.mirarel.nextory.network.epub

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class TocElementResponse(
  @Json(name = "name")
  public val name: String?,
  @Json(name = "src")
  public val src: String?,
  @Json(name = "idref")
  public val idref: String?,
  @Json(name = "childrens")
  public val children: List<TocElementResponse>?,
)
