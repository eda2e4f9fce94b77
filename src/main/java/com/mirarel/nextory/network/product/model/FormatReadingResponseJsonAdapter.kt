/*
 * Converts FormatReadingResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per field type from the given Moshi instance. fromJson
 * matches keys against the options table, gathers values into nullable locals and then builds the
 * object, while toJson writes the three keys in a fixed order.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FormatReadingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormatReadingResponse>() {
  /**
   * The order here must match the when branches in fromJson: selectName gives 0 for percentage, 1
   * for latest, 2 for ojd_link and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentage", "latest",
      "ojd_link")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "percentage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLatest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ojdLink")

  override fun toString(): String = "GeneratedJsonAdapter(FormatReadingResponse)"

  override fun fromJson(reader: JsonReader): FormatReadingResponse {
    var percentage: Double? = null
    var isLatest: Boolean? = null
    var ojdLink: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> percentage = nullableDoubleAdapter.fromJson(reader)
        // A latest key that is present but null fails here. An absent one fails only after the
        // loop, so {"percentage":50.0} ends in missingProperty, while {"latest":true} yields a
        // null percentage and ojdLink.
        1 -> isLatest = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isLatest", "latest", reader)
        2 -> ojdLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FormatReadingResponse(
        percentage = percentage,
        isLatest = isLatest ?: throw Util.missingProperty("isLatest", "latest", reader),
        ojdLink = ojdLink
    )
  }

  override fun toJson(writer: JsonWriter, value: FormatReadingResponse?) {
    // A null value is rejected outright instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percentage")
    nullableDoubleAdapter.toJson(writer, value.percentage)
    writer.name("latest")
    booleanAdapter.toJson(writer, value.isLatest)
    writer.name("ojd_link")
    nullableStringAdapter.toJson(writer, value.ojdLink)
    writer.endObject()
  }
}
