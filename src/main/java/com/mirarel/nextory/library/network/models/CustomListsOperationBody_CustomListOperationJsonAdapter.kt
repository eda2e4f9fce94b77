/*
 * Reads and writes a single CustomListOperation as a JSON object with product_id, list_id and
 * type, and each field goes through its own Moshi adapter. Reading fills nullable locals by key,
 * in any order, and builds the object only after the closing brace is read.
 */
package com.mirarel.nextory.library.network.models

import com.mirarel.nextory.library.network.models.CustomListsOperationBody.CustomListOperation
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import unnamed.ListAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CustomListsOperationBody_CustomListOperationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomListOperation>() {
  /**
   * The key order here fixes the indices 0, 1 and 2 matched in fromJson, so reordering the keys
   * without changing the when branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "list_id", "type")

  private val productIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "productId")

  private val listIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "listId")

  /**
   * Values of type are read and written by whatever adapter Moshi has for ListAction.
   */
  private val typeAdapter: JsonAdapter<ListAction> = moshi.adapter(ListAction::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): CustomListOperation {
    var productId: Int? = null
    var listId: String? = null
    var type: ListAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. For {"list_id":"a","extra":1,"product_id":5}, branch 1 sets
      // listId, -1 skips extra and branch 0 sets productId to 5. A key seen twice keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> {
          productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
        }
        1 -> {
          listId = listIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId", "list_id",
              reader)
        }
        2 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is missing, this throws and names both the Kotlin property and its
    // JSON key.
    return CustomListOperation(
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        listId = listId ?: throw Util.missingProperty("listId", "list_id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * The keys are always written in the fixed order product_id, list_id, type.
   */
  override fun toJson(writer: JsonWriter, value: CustomListOperation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    productIdAdapter.toJson(writer, value.productId)
    writer.name("list_id")
    listIdAdapter.toJson(writer, value.listId)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(66,
      "GeneratedJsonAdapter(CustomListsOperationBody.CustomListOperation)")
}
