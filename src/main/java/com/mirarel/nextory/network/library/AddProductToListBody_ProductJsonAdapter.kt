/*
 * Reads and writes one AddProductToListBody.Product as an object whose only known key is
 * product_id; any other keys are read past and dropped.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class AddProductToListBody_ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddProductToListBody.Product>() {
  /**
   * With a single option, selectName yields 0 for product_id and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id")

  private val productIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "productId")

  public override fun fromJson(reader: JsonReader): AddProductToListBody.Product {
    var productId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = productIdAdapter.fromJson(reader) ?:
            throw unexpectedNull("productId", "product_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no product_id, such as {}, fails here instead of defaulting to zero.
    return AddProductToListBody.Product(
        productId = productId ?: throw missingProperty("productId", "product_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddProductToListBody.Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    productIdAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }

  /**
   * Capacity 50 matches the text: a 21-character prefix, the 28-character name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AddProductToListBody.Product").append(')') }
}
