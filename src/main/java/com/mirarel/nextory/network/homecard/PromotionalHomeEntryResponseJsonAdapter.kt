/*
 * Reads and writes a home entry object with three required keys (id, type and promotional),
 * handing each value to an adapter that the Moshi instance supplies at construction. fromJson
 * accepts the keys in any order and keeps the last value seen for each. It checks for missing keys
 * only after the closing brace. toJson always writes the three keys in the same fixed order.
 */
package com.mirarel.nextory.network.homecard

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import unnamed.HomeEntryResponseType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PromotionalHomeEntryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionalHomeEntryResponse>() {
  /**
   * The position in this list is what selectName returns, so the when branches 0, 1 and 2 must
   * stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
      "type",
      "promotional")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val typeAdapter: JsonAdapter<HomeEntryResponseType> =
      moshi.adapter(HomeEntryResponseType::class.java, emptySet(), "type")

  private val promotionalAdapter: JsonAdapter<PromotionalResponse> =
      moshi.adapter(PromotionalResponse::class.java, emptySet(), "promotional")

  override fun toString(): String = AdapterNames.build(50,"GeneratedJsonAdapter(PromotionalHomeEntryResponse)")

  override fun fromJson(reader: JsonReader): PromotionalHomeEntryResponse {
    reader.beginObject()
    var id: Int? = null
    var type: HomeEntryResponseType? = null
    var promotional: PromotionalResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with the JSON name, while a missing key is caught
        // later by missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> promotional = promotionalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotional", "promotional", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor order, so an object that lacks both id and promotional reports
    // id.
    return PromotionalHomeEntryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        promotional = promotional ?: throw Util.missingProperty("promotional", "promotional",
            reader)
    )
  }

  /**
   * Rejects null rather than writing it; callers that need null output wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PromotionalHomeEntryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("promotional")
    promotionalAdapter.toJson(writer, value_.promotional)
    writer.endObject()
  }
}
