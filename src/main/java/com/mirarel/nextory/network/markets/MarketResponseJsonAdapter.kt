/*
 * Converts MarketResponse to and from a JSON object with seven snake_case keys. Each instance
 * builds three Moshi adapters once. A Long adapter handles market_id, one String adapter is shared
 * by domain, currency, market_name and country_code, and one List<String> adapter is shared by
 * both language lists. fromJson fills nullable locals while scanning names, then builds the object
 * and throws for any field left unset. toJson writes all seven keys in declaration order.
 */
package com.mirarel.nextory.network.markets

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MarketResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MarketResponse>() {

  /**
   * Order matters here: selectName returns a key's position in this list, and the when branches in
   * fromJson depend on those indices, so country_code must stay at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("market_id", "domain", "currency", "market_name", "country_code", "primary_languages",
      "allowed_languages")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "marketId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "primaryLanguages")

  override fun fromJson(reader: JsonReader): MarketResponse {
    // Long? is used instead of a default of 0, so an absent market_id is caught as missing rather
    // than passing as zero.
    var marketId: Long? = null
    var domain: String? = null
    var currency: String? = null
    var marketName: String? = null
    var countryCode: String? = null
    var primaryLanguages: List<String>? = null
    var allowedLanguages: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. A JSON null for
      // any known key throws at once instead of being skipped.
      when (reader.selectName(options)) {
        0 -> {
          marketId = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("marketId", "market_id", reader)
        }
        1 -> {
          domain = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("domain", "domain", reader)
        }
        2 -> {
          currency = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("currency", "currency", reader)
        }
        3 -> {
          marketName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("marketName", "market_name", reader)
        }
        4 -> {
          countryCode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
        }
        5 -> {
          primaryLanguages = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("primaryLanguages", "primary_languages", reader)
        }
        6 -> {
          allowedLanguages = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("allowedLanguages", "allowed_languages", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each error names both the Kotlin property and the JSON key, for example marketId and
    // market_id, so the failing field can be located.
    return MarketResponse(
        marketId = marketId ?: throw Util.missingProperty("marketId", "market_id", reader),
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        marketName = marketName ?: throw Util.missingProperty("marketName", "market_name",
            reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader),
        primaryLanguages = primaryLanguages ?: throw Util.missingProperty("primaryLanguages",
            "primary_languages", reader),
        allowedLanguages = allowedLanguages ?: throw Util.missingProperty("allowedLanguages",
            "allowed_languages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MarketResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("market_id")
    // marketId is written as a JSON number through the Long adapter, and the list adapter below
    // writes the language lists as string arrays.
    longAdapter.toJson(writer, value.marketId)
    writer.name("domain")
    stringAdapter.toJson(writer, value.domain)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("market_name")
    stringAdapter.toJson(writer, value.marketName)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("primary_languages")
    listOfStringAdapter.toJson(writer, value.primaryLanguages)
    writer.name("allowed_languages")
    listOfStringAdapter.toJson(writer, value.allowedLanguages)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"MarketResponse"})"
}
