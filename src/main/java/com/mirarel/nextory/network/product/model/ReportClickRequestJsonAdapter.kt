/*
 * Converts ReportClickRequest to and from a one-key JSON object with Moshi's streaming API.
 * fromJson matches keys against the options table, hands the product_id value to an int adapter,
 * and builds the request after endObject. toJson writes that same single key back.
 */
package com.mirarel.nextory.network.product.model

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's codegen-style adapter for [ReportClickRequest], providing JSON
 * (de)serialisation without reflection.
 */
internal class ReportClickRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReportClickRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_id")

  /**
   * javaPrimitiveType is non-null for Int, so the !! cannot throw, and Moshi is asked for its int
   * adapter.
   */
  private val productIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "productId")

  override fun fromJson(reader: JsonReader): ReportClickRequest {
    reader.beginObject()
    var productId: Int? = null
    while (reader.hasNext()) {
      // Example: {"product_id": 7, "x": 1} yields ReportClickRequest(7); the unknown key "x" goes
      // through the -1 branch.
      when (reader.selectName(options)) {
        0 ->
            productId = productIdAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("productId", "product_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An object with no product_id key throws missingProperty, because this field has no default
    // value.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") return ReportClickRequest(
      productId = productId ?: throw Util.missingProperty("productId", "product_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: ReportClickRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    productIdAdapter.toJson(writer, request.productId)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(40, "GeneratedJsonAdapter(ReportClickRequest)")
}
