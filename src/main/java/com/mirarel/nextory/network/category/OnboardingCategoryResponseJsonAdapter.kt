/*
 * Converts OnboardingCategoryResponse to and from JSON through its one key, "categories". The
 * array under that key is read and written element by element by the CategoryResponse adapter,
 * which Moshi supplies to the list adapter. The list is held in a nullable local until endObject,
 * so an absent key can be told apart from a null one.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingCategoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingCategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val listAdapter: JsonAdapter<List<OnboardingCategoryResponse.CategoryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingCategoryResponse.CategoryResponse::class.java),
      setOf(), "categories")

  override fun fromJson(reader: JsonReader): OnboardingCategoryResponse {
    var categories: List<OnboardingCategoryResponse.CategoryResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // {"categories": null} fails here with unexpectedNull, while {"categories": []} yields an
      // empty list. Unknown keys return -1 and are skipped.
      when (reader.selectName(options)) {
        0 -> categories =
            listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingCategoryResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  /**
   * The capacity of 48 equals 21 prefix characters, 26 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OnboardingCategoryResponse").append(')') }
}
