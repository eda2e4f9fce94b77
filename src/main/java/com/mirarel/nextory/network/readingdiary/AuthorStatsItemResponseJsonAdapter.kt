/*
 * Reads and writes AuthorStatsItemResponse as a JSON object with author_name and count, using
 * Moshi's string adapter and its primitive int adapter. fromJson collects both values before
 * constructing, so the key order in the input does not matter; toJson always writes author_name
 * first.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

class AuthorStatsItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorStatsItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("author_name", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  override fun toString(): String = AdapterNames.build(45,
      "GeneratedJsonAdapter(AuthorStatsItemResponse)")

  override fun fromJson(reader: JsonReader): AuthorStatsItemResponse {
    var authorName: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options, where selectName returns -1, are skipped together with their
          // values.
          reader.skipName()
          reader.skipValue()
        }
        // A null value is rejected while reading, and a later duplicate key replaces the earlier
        // value.
        0 -> authorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorName",
            "author_name", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
      }
    }
    reader.endObject()
    // Missing keys are reported only after endObject, and the error names both the Kotlin property
    // and the JSON key.
    return AuthorStatsItemResponse(
      authorName = authorName ?: throw Util.missingProperty("authorName", "author_name", reader),
      count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthorStatsItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author_name")
    stringAdapter.toJson(writer, value_.authorName)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
