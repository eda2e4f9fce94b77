/*
 * Models a promotional home entry: an id, a HomeEntryResponseType tag and the nested object under
 * "promotional", exposed as a HomeEntry.
 */
package com.mirarel.nextory.network.homecard

import unnamed.HomeEntry
import unnamed.HomeEntryResponseType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class PromotionalHomeEntryResponse(
  @Json(name = "id")
  public val id: Int,
  @Json(name = "type")
  public val type: HomeEntryResponseType,
  @Json(name = "promotional")
  val promotional: PromotionalResponse,
) : HomeEntry
