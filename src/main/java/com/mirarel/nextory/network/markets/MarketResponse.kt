/*
 * Market description read from JSON: a numeric id, domain, currency, name, country code and two
 * language lists, all required and mapped from snake_case keys.
 */
package com.mirarel.nextory.network.markets

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class MarketResponse(
  @Json(name = "market_id") val marketId: Long,
  @Json(name = "domain") val domain: String,
  @Json(name = "currency") val currency: String,
  @Json(name = "market_name") val marketName: String,
  @Json(name = "country_code") val countryCode: String,
  @Json(name = "primary_languages") val primaryLanguages: List<String>,
  @Json(name = "allowed_languages") val allowedLanguages: List<String>,
)
