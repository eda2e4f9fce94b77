/*
 * Converts CategoryWithIconListResponse to and from JSON. Reading matches the one known key
 * through a prebuilt options table and passes its array to a Moshi list adapter, which handles
 * every element with the CategoryWithIconResponse adapter. The object is built only after the
 * closing brace, so a missing key and a null value fail with different errors. Writing emits the
 * same key and list.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryWithIconListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryWithIconListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category_icons")

  private val listAdapter: JsonAdapter<List<CategoryWithIconResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryWithIconResponse::class.java), setOf(),
      "categories")

  override fun fromJson(reader: JsonReader): CategoryWithIconListResponse {
    var categories: List<CategoryWithIconResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "category_icons" and -1 for any other key. For {"category_icons":
      // [], "x": 1}, the list is read as empty and "x" is skipped. A repeated key overwrites the
      // earlier list.
      when (reader.selectName(options)) {
        0 -> categories =
            listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categories", "category_icons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject. An empty object {} leaves categories null and fails here with
    // missingProperty, while a null list from the delegate already failed inside the loop.
    return CategoryWithIconListResponse(
        categories = categories ?: throw Util.missingProperty("categories", "category_icons",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryWithIconListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_icons")
    listAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  /**
   * The capacity of 50 equals the text length: 21 characters for the prefix, 28 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CategoryWithIconListResponse").append(')') }
}
