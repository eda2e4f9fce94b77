package com.mirarel.nextory.network.homecard

import unnamed.HomeEntry
import unnamed.HomeEntryResponseType
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * A HomeEntry whose payload sits under "promotional_carousel"; all three fields are required.
 */
@JsonClass(generateAdapter = true)
public data class PromotionalCarouselHomeEntryResponse(
  @NamedOption(name = "id")
  public val id: Int,
  @NamedOption(name = "type")
  public val type: HomeEntryResponseType,
  @NamedOption(name = "promotional_carousel")
  val promotionalCarousel: PromotionalCarouselResponse,
) : HomeEntry
