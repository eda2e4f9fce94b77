/*
 * Moshi adapter for FeedbackRequest. fromJson walks the object's keys once and collects each field
 * into a nullable local. It then builds the data class, throwing if trigger or rating is absent or
 * null. toJson writes all four keys in a fixed order. Each field's sub-adapter is looked up from
 * the Moshi instance once, at construction, and reused for every call.
 */
package com.mirarel.nextory.network.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedbackRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackRequest>() {
  /**
   * The position in this list is the index selectName returns, so the when branches in fromJson
   * must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additional_data", "comment",
      "trigger", "rating")

  /**
   * Map<String, Any> is built as a parameterized type so that Moshi resolves a map adapter rather
   * than an adapter for a raw class.
   */
  private val additionalDataAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "additionalData")

  private val commentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val triggerAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "trigger")

  private val ratingAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "rating")

  override fun fromJson(reader: JsonReader): FeedbackRequest {
    var additionalData: Map<String, Any>? = null
    var comment: String? = null
    var trigger: String? = null
    var rating: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // additional_data and comment accept JSON null and stay null when absent, so neither
        // raises an error.
        0 -> additionalData = additionalDataAdapter.fromJson(reader)
        1 -> comment = commentAdapter.fromJson(reader)
        // A duplicate key is accepted, and the later value overwrites the earlier one.
        2 -> trigger = triggerAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trigger", "trigger", reader)
        3 -> rating = ratingAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rating", "rating", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"trigger":"x","rating":5} yields additionalData = null and comment = null.
    // Dropping "rating" from that input throws missingProperty for rating.
    return FeedbackRequest(
        additionalData = additionalData,
        comment = comment,
        trigger = trigger ?: throw Util.missingProperty("trigger", "trigger", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedbackRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, although fromJson accepts them in any order.
    writer.beginObject()
    writer.name("additional_data")
    additionalDataAdapter.toJson(writer, value.additionalData)
    writer.name("comment")
    commentAdapter.toJson(writer, value.comment)
    writer.name("trigger")
    triggerAdapter.toJson(writer, value.trigger)
    writer.name("rating")
    ratingAdapter.toJson(writer, value.rating)
    writer.endObject()
  }

  /**
   * Capacity 37 = 21 for "GeneratedJsonAdapter(" + 15 for "FeedbackRequest" + 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FeedbackRequest").append(')') }
}
