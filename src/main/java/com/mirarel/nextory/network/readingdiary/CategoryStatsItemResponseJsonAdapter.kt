/*
 * Reads and writes CategoryStatsItemResponse as a JSON object with four keys. fromJson loops over
 * the object's entries and maps each recognized key, through its options index, to a local. Once
 * the object ends it builds the item, failing if any key was absent. toJson writes the keys in
 * declaration order.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

class CategoryStatsItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryStatsItemResponse>() {
  /**
   * This order fixes the indices 0 to 3 that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_name", "category_id",
      "category_level", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  /**
   * One int adapter serves categoryId, categoryLevel and count; the third argument names only the
   * first of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "categoryId")

  override fun toString(): String = AdapterNames.build(47,
      "GeneratedJsonAdapter(CategoryStatsItemResponse)")

  override fun fromJson(reader: JsonReader): CategoryStatsItemResponse {
    var categoryName: String? = null
    var categoryId: Int? = null
    var categoryLevel: Int? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        // A null value fails at once, and a repeated key keeps the last value.
        0 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName",
            "category_name", reader)
        1 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "category_id",
            reader)
        2 -> categoryLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryLevel",
            "category_level", reader)
        3 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
      }
    }
    reader.endObject()
    // The checks run in declaration order and stop at the first throw, so only the first absent
    // property is reported; with category_id and count both absent, the error names categoryId.
    return CategoryStatsItemResponse(
      categoryName = categoryName ?: throw Util.missingProperty("categoryName", "category_name", reader),
      categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
      categoryLevel = categoryLevel ?: throw Util.missingProperty("categoryLevel", "category_level", reader),
      count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryStatsItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_name")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("category_level")
    intAdapter.toJson(writer, value_.categoryLevel)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
