/*
 * Converts an OnboardingAuthorResponse.Author to and from a JSON object with the required keys
 * "id", "name" and "titles". fromJson reads the keys in any order into nullable locals, using the
 * matching int, string or list-of-strings adapter for each. After endObject, the constructor call
 * rejects any key that never appeared. toJson writes the three keys in that fixed order.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingAuthorResponse_AuthorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingAuthorResponse.Author>() {
  /**
   * Indices 0, 1 and 2 in fromJson map to id, name and titles, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "titles")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "titles")

  override fun fromJson(reader: JsonReader): OnboardingAuthorResponse.Author {
    var id: Int? = null
    var name: String? = null
    var titles: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"titles": ["A"], "id": 3, "name": "B", "rank": 1}, the keys select 2, 0, 1 and -1.
      // The result is Author(3, "B", ["A"]), and "rank" is skipped.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> titles =
            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titles", "titles",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingAuthorResponse.Author(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        titles = titles ?: throw Util.missingProperty("titles", "titles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingAuthorResponse.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("titles")
    listOfStringAdapter.toJson(writer, value_.titles)
    writer.endObject()
  }

  /**
   * The capacity of 53 covers 21 prefix characters, 31 for the qualified name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("OnboardingAuthorResponse.Author").append(')') }
}
