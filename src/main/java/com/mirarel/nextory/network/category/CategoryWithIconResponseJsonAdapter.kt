/*
 * Reads and writes CategoryWithIconResponse as a JSON object with four required keys. fromJson
 * walks the keys in whatever order they arrive and routes each by its index in the options table
 * to an int, string or boolean adapter. It keeps the results in nullable locals, and the
 * constructor call after endObject then rejects any key that never appeared. toJson writes the
 * four keys in a fixed order.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryWithIconResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryWithIconResponse>() {
  /**
   * The order here fixes the indices used in fromJson: 0 is categoryId, 1 is unicode, 2 is
   * displayName and 3 is selected.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("categoryId", "unicode", "displayName", "selected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

  /**
   * One string adapter serves both the unicode and the displayName fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "unicode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "selected")

  override fun fromJson(reader: JsonReader): CategoryWithIconResponse {
    var id: Int? = null
    var unicode: String? = null
    var displayName: String? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"selected": true, "categoryId": 7, "displayName": "Crime", "unicode": "x"}, the
      // indices come out as 3, 0, 2 and 1. Every local ends up filled whatever the order of the
      // keys.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "categoryId",
            reader)
        1 -> unicode =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unicode", "unicode",
            reader)
        2 -> displayName =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                "displayName", reader)
        3 -> selected =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so an object lacking both id and selected
    // reports id first.
    return CategoryWithIconResponse(
        id = id ?: throw Util.missingProperty("id", "categoryId", reader),
        unicode = unicode ?: throw Util.missingProperty("unicode", "unicode", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryWithIconResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    intAdapter.toJson(writer, value_.id)
    writer.name("unicode")
    stringAdapter.toJson(writer, value_.unicode)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CategoryWithIconResponse").append(')') }
}
