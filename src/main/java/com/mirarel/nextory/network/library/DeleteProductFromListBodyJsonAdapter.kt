/*
 * Reads and writes DeleteProductFromListBody as an object with keys id and product_id, using a
 * String adapter for the first and an Int adapter for the second. Reading accepts any key order
 * and skips unknown keys, but both fields must be present and non-null.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DeleteProductFromListBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteProductFromListBody>() {
  /**
   * Option order defines the selectName result: 0 for id, 1 for product_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "product_id")

  private val listIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "listId")

  private val productIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "productId")

  public override fun fromJson(reader: JsonReader): DeleteProductFromListBody {
    var listId: String? = null
    // Kept boxed and nullable so an absent product_id can be told apart from a real 0.
    var productId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listId = listIdAdapter.fromJson(reader) ?:
            throw unexpectedNull("listId", "id", reader)
        1 -> productId = productIdAdapter.fromJson(reader) ?:
            throw unexpectedNull("productId", "product_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws on its own, so {"id":"a"} fails on productId.
    return DeleteProductFromListBody(
        listId = listId ?: throw missingProperty("listId", "id", reader),
        productId = productId ?: throw missingProperty("productId", "product_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteProductFromListBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    listIdAdapter.toJson(writer, value_.listId)
    writer.name("product_id")
    productIdAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }

  /**
   * 47 equals the output length: 21 prefix characters, 25 for the class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DeleteProductFromListBody").append(')') }
}
