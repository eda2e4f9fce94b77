/*
 * Converts RecommendedProductResponse to and from JSON through Moshi's streaming JsonReader and
 * JsonWriter. The constructor gets one delegate adapter per field from the supplied Moshi, and
 * fromJson and toJson reuse them. fromJson switches on indices from the options table and collects
 * each field into a nullable local. It builds the object only after the whole JSON object is
 * consumed, so a missing or null field ends in an exception instead of a partly filled response.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames
import com.squareup.moshi.Types

/**
 * Moshi's codegen-style adapter for [RecommendedProductResponse], providing JSON
 * (de)serialisation without reflection.
 */
internal class RecommendedProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedProductResponse>() {
  /**
   * Option order fixes the indices that selectName returns: 0 for products and 1 for page_token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "page_token")

  /**
   * Built with Types.newParameterizedType, so Moshi resolves an adapter for List<ProductResponse>
   * and not for a raw List.
   */
  private val productsAdapter = moshi.adapter<List<ProductResponse>>(
    Types.newParameterizedType(List::class.java, ProductResponse::class.java), emptySet(),
    "products")

  private val pageTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pageToken")

  override fun fromJson(reader: JsonReader): RecommendedProductResponse {
    reader.beginObject()
    var products: List<ProductResponse>? = null
    var pageToken: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; such keys and their values are skipped,
      // so extra fields from the server are ignored.
      when (reader.selectName(options)) {
        // A repeated key simply overwrites the value read earlier.
        0 ->
            products = productsAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("products", "products", reader)
        1 ->
            pageToken = pageTokenAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("pageToken", "page_token", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared leaves its local null and throws missingProperty here; an explicit
    // JSON null has already thrown unexpectedNull inside the loop.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") return RecommendedProductResponse(
      products = products ?: throw Util.missingProperty("products", "products", reader),
      pageToken = pageToken ?: throw Util.missingProperty("pageToken", "page_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: RecommendedProductResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always writes both keys, products first and then page_token.
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, response.products)
    writer.name("page_token")
    pageTokenAdapter.toJson(writer, response.pageToken)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(48, "GeneratedJsonAdapter(RecommendedProductResponse)")
}
