/*
 * Maps PromotionalCarouselHomeEntryResponse to and from a three-key JSON object, using one
 * delegate adapter per property type obtained from Moshi at construction. fromJson collects id,
 * type and promotional_carousel into nullable locals in whatever order the keys arrive, and skips
 * unknown keys. It builds the object only when all three keys were present and non-null. toJson
 * writes the three keys in a fixed order.
 */
package com.mirarel.nextory.network.homecard

import com.squareup.moshi.JsonReader
import unnamed.HomeEntryResponseType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PromotionalCarouselHomeEntryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionalCarouselHomeEntryResponse>() {
  /**
   * The position of each name here is the case number matched in fromJson, so reordering this list
   * means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "promotional_carousel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<HomeEntryResponseType> =
      moshi.adapter<HomeEntryResponseType>(HomeEntryResponseType::class.java, emptySet(), "type")

  private val promotionalCarouselAdapter: JsonAdapter<PromotionalCarouselResponse> =
    moshi.adapter<PromotionalCarouselResponse>(PromotionalCarouselResponse::class.java,
        emptySet(), "promotionalCarousel")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PromotionalCarouselHomeEntryResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionalCarouselHomeEntryResponse {
    var id: Int? = null
    var type: HomeEntryResponseType? = null
    var promotionalCarousel: PromotionalCarouselResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws at once through unexpectedNull instead of
        // being stored; a duplicate key simply replaces the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> promotionalCarousel = promotionalCarouselAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promotionalCarousel", "promotional_carousel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an object lacking both id and type reports
    // only id.
    return PromotionalCarouselHomeEntryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        promotionalCarousel = promotionalCarousel ?: throw
            Util.missingProperty("promotionalCarousel", "promotional_carousel", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PromotionalCarouselHomeEntryResponse?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("promotional_carousel")
    promotionalCarouselAdapter.toJson(writer, value.promotionalCarousel)
    writer.endObject()
  }
}
