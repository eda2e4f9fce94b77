package com.mirarel.nextory.network.markets

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Every key is required and non-null; the language lists may be empty but not missing. The
 * market_id value must fit in a Long.
 */
@JsonClass(generateAdapter = true)
internal data class MarketResponse(
  @NamedOption(name = "market_id") val marketId: Long,
  @NamedOption(name = "domain") val domain: String,
  @NamedOption(name = "currency") val currency: String,
  @NamedOption(name = "market_name") val marketName: String,
  @NamedOption(name = "country_code") val countryCode: String,
  @NamedOption(name = "primary_languages") val primaryLanguages: List<String>,
  @NamedOption(name = "allowed_languages") val allowedLanguages: List<String>,
)
