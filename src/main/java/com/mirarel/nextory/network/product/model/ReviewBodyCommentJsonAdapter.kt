/*
 * Converts ReviewBodyComment to and from a JSON object with text and rating keys. The constructor
 * fetches a String adapter and a primitive int adapter. fromJson fills nullable locals while it
 * scans the keys and builds the comment only after endObject, throwing if either key is missing or
 * null. ReviewBodyJsonAdapter asks Moshi for a ReviewBodyComment adapter to handle its nested
 * comment object.
 */
package com.mirarel.nextory.network.product.model

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's codegen-style adapter for [ReviewBodyComment], providing JSON
 * (de)serialisation without reflection.
 */
internal class ReviewBodyCommentJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewBodyComment>() {
  /**
   * selectName returns 0 for text, 1 for rating and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "rating")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val ratingAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rating")

  override fun fromJson(reader: JsonReader): ReviewBodyComment {
    reader.beginObject()
    var text: String? = null
    var rating: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        // Example: {"rating": 4, "text": "Good"} parses fine, because the loop accepts keys in any
        // order.
        1 -> rating = ratingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // rating has no default, so an object that lacks it throws here instead of producing 0.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") return ReviewBodyComment(
      text = text ?: throw Util.missingProperty("text", "text", reader),
      rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
    )
  }

  override fun toJson(writer: JsonWriter, comment: ReviewBodyComment?) {
    if (comment == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output order is fixed: text first, then rating.
    writer.name("text")
    textAdapter.toJson(writer, comment.text)
    writer.name("rating")
    ratingAdapter.toJson(writer, comment.rating)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(39, "GeneratedJsonAdapter(ReviewBodyComment)")
}
