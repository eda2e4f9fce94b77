/*
 * Converts PromotionalResponse to and from a JSON object with ten keys, using one adapter per
 * value type rather than per property. The single stringAdapter serves title, one_liner,
 * cover_color and about, and nullableStringAdapter serves image_url and series_info. fromJson
 * collects values into local nullable variables while scanning keys in any order. It then builds
 * the data class after endObject, throwing for any required key that is absent. toJson writes the
 * same ten keys in declaration order, including the two nullable ones.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.product.model.ProductResponse
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotionalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionalResponse>() {
  /**
   * The position here decides the selectName index, and index 9 is about, which fills aboutTitle.
   * Adding a key means appending it here and adding a matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image_url",
      "dark_theme", "one_liner", "series_info", "cover_color", "product", "keywords", "about")

  /**
   * The third argument only labels this lookup in Moshi's error messages. Adapters are shared by
   * type, which is why stringAdapter carries the label title but also reads three other keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Unlike stringAdapter, this adapter turns a JSON null into a Kotlin null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "darkTheme")

  private val productAdapter: JsonAdapter<ProductResponse> =
      moshi.adapter(ProductResponse::class.java, emptySet(), "product")

  /**
   * Built from a parameterized List<String> type, so Moshi resolves a list adapter for String
   * elements rather than a raw List.
   */
  private val keywordsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keywords")

  override fun toString(): String = AdapterNames.build(41,"GeneratedJsonAdapter(PromotionalResponse)")

  override fun fromJson(reader: JsonReader): PromotionalResponse {
    var id: Int? = null
    var title: String? = null
    var imageUrl: String? = null
    var darkTheme: Boolean? = null
    var oneLiner: String? = null
    var seriesInfo: String? = null
    var coverColor: String? = null
    var product: ProductResponse? = null
    var keywords: List<String>? = null
    var aboutTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        // There is no null check here, so an explicit null and an absent image_url both leave
        // imageUrl null, and the two cases cannot be told apart afterward.
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        // The branch numbers must match the options order. A duplicate dark_theme key simply
        // overwrites the earlier value.
        3 -> darkTheme = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkTheme", "dark_theme", reader)
        4 -> oneLiner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneLiner",
            "one_liner", reader)
        5 -> seriesInfo = nullableStringAdapter.fromJson(reader)
        6 -> coverColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverColor", "cover_color", reader)
        7 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        8 -> keywords = keywordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords", "keywords", reader)
        9 -> aboutTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aboutTitle", "about", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue consume an unknown key and its whole value, nested objects
          // included, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in constructor order, so an object lacking both title and product
    // reports title first. A JSON null for a required key never reaches this point, because its
    // branch has already thrown.
    return PromotionalResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl = imageUrl,
        darkTheme = darkTheme ?: throw Util.missingProperty("darkTheme", "dark_theme", reader),
        oneLiner = oneLiner ?: throw Util.missingProperty("oneLiner", "one_liner", reader),
        seriesInfo = seriesInfo,
        coverColor = coverColor ?: throw Util.missingProperty("coverColor", "cover_color", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader),
        keywords = keywords ?: throw Util.missingProperty("keywords", "keywords", reader),
        aboutTitle = aboutTitle ?: throw Util.missingProperty("aboutTitle", "about", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromotionalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image_url")
    // Whether a null imageUrl appears as image_url: null or is left out depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("dark_theme")
    booleanAdapter.toJson(writer, value_.darkTheme)
    writer.name("one_liner")
    stringAdapter.toJson(writer, value_.oneLiner)
    writer.name("series_info")
    nullableStringAdapter.toJson(writer, value_.seriesInfo)
    writer.name("cover_color")
    stringAdapter.toJson(writer, value_.coverColor)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("keywords")
    keywordsAdapter.toJson(writer, value_.keywords)
    writer.name("about")
    stringAdapter.toJson(writer, value_.aboutTitle)
    writer.endObject()
  }
}
