/*
 * Converts FeedbackBodyRequest to and from JSON with Moshi's streaming reader and writer. The
 * nested "review" object goes to a FeedbackRequest adapter, which is looked up once from the
 * supplied Moshi at construction and reused for every call. Reading requires the key, and writing
 * requires a non-null value.
 */
package com.mirarel.nextory.network.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackBodyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackBodyRequest>() {
  /**
   * Index 0 from selectName means "review"; any other key gives -1 and is skipped with its value,
   * so extra input fields are ignored.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("review")

  private val reviewAdapter: JsonAdapter<FeedbackRequest> =
      moshi.adapter(FeedbackRequest::class.java, emptySet(), "review")

  override fun fromJson(reader: JsonReader): FeedbackBodyRequest {
    var review: FeedbackRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> review = reviewAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("review", "review", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for review already failed in the loop via unexpectedNull; a key that never
    // appeared fails here via missingProperty.
    return FeedbackBodyRequest(
        review = review ?: throw Util.missingProperty("review", "review", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedbackBodyRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("review")
    reviewAdapter.toJson(writer, value.review)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for
   * "FeedbackBodyRequest" and 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FeedbackBodyRequest").append(')') }
}
