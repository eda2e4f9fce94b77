/*
 * Converts between JSON and SeriesProductsResponse through a single products key, using a Moshi
 * list adapter for ProductResponse elements. fromJson walks the object's names, keeps the products
 * value, skips any other key, and throws if products is null or absent. toJson writes that same
 * single key back.
 */
package com.mirarel.nextory.network.magazine

import com.mirarel.nextory.network.product.model.ProductResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SeriesProductsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeriesProductsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("products")
  private val productsAdapter: JsonAdapter<List<ProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse::class.java),
      emptySet(), "products")

  override fun fromJson(reader: JsonReader): SeriesProductsResponse {
    var products: List<ProductResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, which is 0 for products, or -1 for a name
      // not listed there.
      when (reader.selectName(options)) {
        0 -> {
          products = productsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("products", "products", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so a missing products key is reported only once the whole
    // object has been consumed.
    return SeriesProductsResponse(
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SeriesProductsResponse?) {
    // A null value throws here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"SeriesProductsResponse"})"
}
