/*
 * Converts PromotionalCarouselResponse to and from JSON with the keys id, title and products, each
 * handled by a delegate adapter built once from the given Moshi. Reading accepts the keys in any
 * order and ignores extra keys, but all three must be present and non-null. Writing emits them in
 * that listed order.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.product.model.ProductResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PromotionalCarouselResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionalCarouselResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "products")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * The list adapter is requested for List<ProductResponse> through a parameterized type, so Moshi
   * applies the element adapter to every array item.
   */
  private val productsAdapter: JsonAdapter<List<ProductResponse>> =
    moshi.adapter<List<ProductResponse>>(Types.newParameterizedType(List::class.java,
      ProductResponse::class.java), emptySet(), "products")

  /**
   * The capacity of 49 matches the result length: a 21-character prefix, a 27-character class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PromotionalCarouselResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionalCarouselResponse {
    var id: Int? = null
    var title: String? = null
    var products: List<ProductResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // An empty products array is non-null and is accepted; only a JSON null or an absent key
        // fails.
        2 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":3,"title":"x"} passes the id and title checks and then throws from
    // missingProperty, naming products.
    return PromotionalCarouselResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PromotionalCarouselResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
