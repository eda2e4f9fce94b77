/*
 * Reads and writes a ProductsPageResponse as a JSON object. The products array is required, and
 * each element is decoded by the ProductResponse adapter that Moshi resolves. results_count is
 * optional. Both fields are collected during the loop and checked once the object closes.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ProductsPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsPageResponse>() {
  /**
   * Index 0 is products and index 1 is results_count, matching the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "results_count")

  private val listOfProductResponseAdapter: JsonAdapter<List<ProductResponse>> =
      moshi.adapter<List<ProductResponse>>(Types.newParameterizedType(List::class.java,
      ProductResponse::class.java), kotlin.collections.emptySet(), "products")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      kotlin.collections.emptySet(), "resultsCount")

  /**
   * 42 is the length of "GeneratedJsonAdapter(ProductsPageResponse)": 21 for the prefix, 20 for
   * the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductsPageResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProductsPageResponse {
    var _products : List<ProductResponse>? = null
    var _resultsCount : Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "products": null throws here. If one element fails inside ProductResponse's adapter,
        // that failure also ends parsing of the whole page.
        0 -> _products = listOfProductResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("products", "products", reader)

        // A null results_count and a missing one both give null.
        1 -> _resultsCount = nullableIntAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductsPageResponse(
        products = _products ?: throw missingProperty("products", "products", reader),
        resultsCount = _resultsCount,
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductsPageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfProductResponseAdapter.toJson(writer, value.products)
    writer.name("results_count")
    nullableIntAdapter.toJson(writer, value.resultsCount)
    writer.endObject()
  }
}
