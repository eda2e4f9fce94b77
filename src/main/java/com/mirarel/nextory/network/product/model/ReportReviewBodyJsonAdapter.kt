/*
 * Converts ReportReviewBody to and from JSON with Moshi's streaming reader and writer. A single
 * String adapter, obtained in the constructor, serves both fields for reading and for writing.
 * fromJson accepts keys in any order, skips unknown ones and builds the body only after the object
 * closes.
 */
package com.mirarel.nextory.network.product.model

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's codegen-style adapter for [ReportReviewBody], providing JSON
 * (de)serialisation without reflection.
 */
internal class ReportReviewBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReportReviewBody>() {
  /**
   * Index 0 is comment_id and 1 is inappropriate; the Kotlin names differ from these keys, so each
   * error names both the property and the JSON key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "inappropriate")

  private val reviewIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reviewId")

  override fun fromJson(reader: JsonReader): ReportReviewBody {
    reader.beginObject()
    var reviewId: String? = null
    var report: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            reviewId = reviewIdAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("reviewId", "comment_id", reader)
        // Error messages give the Kotlin property first and the JSON key second, for example
        // report and inappropriate.
        1 -> report = reviewIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("report", "inappropriate",
                reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"inappropriate": "spam"} alone gets through the loop but throws missingProperty
    // for reviewId here.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") return ReportReviewBody(
      reviewId = reviewId ?: throw Util.missingProperty("reviewId", "comment_id", reader),
      report = report ?: throw Util.missingProperty("report", "inappropriate", reader)
    )
  }

  /**
   * Writes comment_id before inappropriate, whatever order the fields were read in.
   */
  override fun toJson(writer: JsonWriter, body: ReportReviewBody?) {
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment_id")
    reviewIdAdapter.toJson(writer, body.reviewId)
    writer.name("inappropriate")
    reviewIdAdapter.toJson(writer, body.report)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(38, "GeneratedJsonAdapter(ReportReviewBody)")
}
