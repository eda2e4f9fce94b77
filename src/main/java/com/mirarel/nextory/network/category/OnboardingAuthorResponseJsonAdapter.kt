/*
 * Converts OnboardingAuthorResponse to and from JSON through its single key "onboarding_authors".
 * The array under that key goes to a Moshi list adapter, which reads and writes each element with
 * the Author adapter. fromJson collects the list in a nullable local and builds the response only
 * after endObject.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingAuthorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingAuthorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onboarding_authors")

  private val listAdapter: JsonAdapter<List<OnboardingAuthorResponse.Author>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingAuthorResponse.Author::class.java), setOf(),
      "authors")

  override fun fromJson(reader: JsonReader): OnboardingAuthorResponse {
    var authors: List<OnboardingAuthorResponse.Author>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "onboarding_authors". Other keys return -1 and are skipped together with their
      // values, so extra fields in the body do not fail the read.
      when (reader.selectName(options)) {
        0 -> authors =
            listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authors",
            "onboarding_authors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingAuthorResponse(
        authors = authors ?: throw Util.missingProperty("authors", "onboarding_authors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingAuthorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onboarding_authors")
    listAdapter.toJson(writer, value_.authors)
    writer.endObject()
  }

  /**
   * The capacity of 46 is 21 prefix characters, plus 24 for the class name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OnboardingAuthorResponse").append(')') }
}
