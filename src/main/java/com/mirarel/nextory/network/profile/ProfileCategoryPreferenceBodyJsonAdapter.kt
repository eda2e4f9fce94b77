/*
 * Reads and writes a JSON object whose one required key, category_ids, holds a list of integers,
 * and maps it to ProfileCategoryPreferenceBody. fromJson fills one local from the list adapter and
 * builds the body only after the object is closed. toJson writes the same key back. The list
 * adapter is resolved once from Moshi at construction and reused on every call.
 */
package com.mirarel.nextory.network.profile

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProfileCategoryPreferenceBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileCategoryPreferenceBody>() {
  /**
   * selectName returns the position of the matched key in this list, so branch 0 below means
   * category_ids and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_ids")

  private val categoryIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "categoryIds")

  public override fun fromJson(reader: JsonReader): ProfileCategoryPreferenceBody {
    var categoryIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryIds = categoryIdsAdapter.fromJson(reader)
          // A JSON null fails here at once, while an absent key is caught after endObject, so the
          // two cases raise different errors.
          if (categoryIds == null) {
            throw Util.unexpectedNull("categoryIds", "category_ids", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (categoryIds == null) {
      throw Util.missingProperty("categoryIds", "category_ids", reader)
    }
    return ProfileCategoryPreferenceBody(
        categoryIds = categoryIds
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileCategoryPreferenceBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_ids")
    categoryIdsAdapter.toJson(writer, value_.categoryIds)
    writer.endObject()
  }

  public override fun toString(): String = AdapterNames.build(51, "GeneratedJsonAdapter(ProfileCategoryPreferenceBody)")
}
