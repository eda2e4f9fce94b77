/*
 * Moshi adapter for CategoriesHomeEntryResponse. It uses the same read loop and write order as
 * BaseHomeEntryResponseJsonAdapter, but its third field's JSON key differs from its property name.
 * The error helpers receive both the property name categories and the JSON key category_home.
 * Unknown keys are skipped, and all three fields are required.
 */
package com.mirarel.nextory.network.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.HomeEntryResponseType

class CategoriesHomeEntryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoriesHomeEntryResponse>() {
  /**
   * Options hold JSON names, so index 2 is category_home. A key spelled "categories" in the input
   * is treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "category_home")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val typeAdapter: JsonAdapter<HomeEntryResponseType> =
      moshi.adapter(HomeEntryResponseType::class.java, emptySet(), "type")

  /**
   * The adapter is looked up by the CategoriesHomeEntry type. The third argument is the property
   * name, not the JSON key.
   */
  private val categoriesAdapter: JsonAdapter<CategoriesHomeEntry> =
      moshi.adapter(CategoriesHomeEntry::class.java, emptySet(), "categories")

  override fun fromJson(reader: JsonReader): CategoriesHomeEntryResponse {
    var id: Int? = null
    var type: HomeEntryResponseType? = null
    var categories: CategoriesHomeEntry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> categories = categoriesAdapter.fromJson(reader) ?: throw
            // The helper is given the property name first and the JSON key second, which is why
            // the two strings differ here.
            Util.unexpectedNull("categories", "category_home", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"type":…,"categories":{…}} fails here with missingProperty, because the
    // group must be under category_home.
    return CategoriesHomeEntryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        categories = categories ?: throw Util.missingProperty("categories", "category_home",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoriesHomeEntryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    // Output uses the JSON key rather than the property name, so written JSON is readable again by
    // fromJson.
    writer.name("category_home")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }

  /**
   * Capacity 49 = 21 for "GeneratedJsonAdapter(" + 27 for "CategoriesHomeEntryResponse" + 1 for
   * ')'.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CategoriesHomeEntryResponse").append(')')
      }
}
