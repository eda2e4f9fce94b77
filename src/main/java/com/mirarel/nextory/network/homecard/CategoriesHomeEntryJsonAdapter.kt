/*
 * Moshi adapter for CategoriesHomeEntry. fromJson collects title and categories from one object in
 * any order and skips unknown keys. It throws if either field is null or missing. toJson writes
 * title, then categories.
 */
package com.mirarel.nextory.network.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoriesHomeEntryJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesHomeEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "categories")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * List<CategoryHomeEntry> is built as a parameterized type so that Moshi picks a collection
   * adapter whose elements go through CategoryHomeEntry's own adapter.
   */
  private val categoriesAdapter: JsonAdapter<List<CategoryHomeEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryHomeEntry::class.java),
      emptySet(), "categories")

  override fun fromJson(reader: JsonReader): CategoriesHomeEntry {
    var title: String? = null
    var categories: List<CategoryHomeEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        // A null list fails here, but an empty array decodes to an empty list and passes.
        1 -> categories = categoriesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after endObject, so a title without categories throws
    // missingProperty for categories.
    return CategoriesHomeEntry(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories",
            reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; wrap the adapter with nullSafe() to allow
   * null.
   */
  override fun toJson(writer: JsonWriter, value: CategoriesHomeEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }

  /**
   * Capacity 41 = 21 for "GeneratedJsonAdapter(" + 19 for "CategoriesHomeEntry" + 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CategoriesHomeEntry").append(')') }
}
