/*
 * Reads and writes AuthorStatsResponse as a JSON object with total_count and author_list. The list
 * adapter comes from Moshi for List<AuthorStatsItemResponse>, so each element goes through the
 * adapter Moshi resolves for that item type. For this @JsonClass type, that is its generated
 * JsonAdapter.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames
import com.squareup.moshi.Types

class AuthorStatsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorStatsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "author_list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  /**
   * Built from a parameterized List type so the element type survives erasure; an empty JSON array
   * yields an empty list, while null is rejected in fromJson.
   */
  private val listAdapter: JsonAdapter<List<AuthorStatsItemResponse>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, AuthorStatsItemResponse::class.java ), emptySet(),
      "categoryList")

  override fun toString(): String = AdapterNames.build(41, "GeneratedJsonAdapter(AuthorStatsResponse)")

  override fun fromJson(reader: JsonReader): AuthorStatsResponse {
    var totalCount: Int? = null
    var authorList: List<AuthorStatsItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count",
            reader)
        // The error names categoryList, the Kotlin property, alongside the JSON key author_list.
        1 -> authorList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryList",
            "author_list", reader)
      }
    }
    reader.endObject()
    // Both keys are required, and an absent one fails here, after the whole object has been read.
    return AuthorStatsResponse(
      totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
      categoryList = authorList ?: throw Util.missingProperty("categoryList", "author_list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthorStatsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("author_list")
    listAdapter.toJson(writer, value_.categoryList)
    writer.endObject()
  }
}
