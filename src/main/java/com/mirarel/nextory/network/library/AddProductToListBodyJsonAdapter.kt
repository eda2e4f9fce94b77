/*
 * Reads and writes AddProductToListBody as an object with keys id and products, the list going
 * through a List adapter that hands each element to Moshi's Product adapter. Keys may arrive in
 * any order and unknown ones are skipped; toJson writes id, then products.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class AddProductToListBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddProductToListBody>() {
  /**
   * The option order defines what selectName returns: 0 for id, 1 for products, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "products")

  private val listIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "listId")

  private val productsAdapter: JsonAdapter<List<AddProductToListBody.Product>> =
      moshi.adapter(newParameterizedType(List::class.java,
      AddProductToListBody.Product::class.java), emptySet(), "products")

  public override fun fromJson(reader: JsonReader): AddProductToListBody {
    var listId: String? = null
    var products: List<AddProductToListBody.Product>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; an explicit JSON null throws instead of
        // being stored.
        0 -> listId = listIdAdapter.fromJson(reader) ?:
            throw unexpectedNull("listId", "id", reader)
        1 -> products = productsAdapter.fromJson(reader) ?:
            throw unexpectedNull("products", "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so an object lacking products fails even when id
    // was read.
    return AddProductToListBody(
        listId = listId ?: throw missingProperty("listId", "id", reader),
        products = products ?: throw missingProperty("products", "products", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddProductToListBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    listIdAdapter.toJson(writer, value_.listId)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddProductToListBody").append(')') }
}
