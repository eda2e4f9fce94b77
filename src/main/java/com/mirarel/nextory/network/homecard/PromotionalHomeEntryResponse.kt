package com.mirarel.nextory.network.homecard

import unnamed.HomeEntry
import unnamed.HomeEntryResponseType
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * A HomeEntry whose payload sits under "promotional"; id, type and promotional are required.
 */
@JsonClass(generateAdapter = true)
public data class PromotionalHomeEntryResponse(
  @NamedOption(name = "id")
  public val id: Int,
  @NamedOption(name = "type")
  public val type: HomeEntryResponseType,
  @NamedOption(name = "promotional")
  val promotional: PromotionalResponse,
) : HomeEntry
