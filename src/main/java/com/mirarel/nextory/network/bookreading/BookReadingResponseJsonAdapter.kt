/*
 * Converts JSON objects to BookReadingResponse values and back. fromJson reads the object's keys
 * once and matches each one against options by index. Each field is kept in a local nullable
 * variable, and the response is built at the end. toJson writes all six keys in a fixed order.
 * Adapters for each type come from the given Moshi instance, and fields of the same type share one
 * adapter.
 */
package com.mirarel.nextory.network.bookreading

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookReadingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookReadingResponse>() {
  /**
   * The key order here sets the indices matched in fromJson, from 0 for elapsed_time to 5 for
   * reached_at.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("elapsed_time", "page_number",
      "path", "idref", "percentage", "reached_at")

  /**
   * Also reads and writes page_number, since both fields are nullable Int.
   */
  private val elapsedTimeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "elapsedTime")

  /**
   * Also serves idref, which has the same nullable String type.
   */
  private val pathAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val percentageAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "percentage")

  private val reachedAtAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reachedAt")

  override fun fromJson(reader: JsonReader): BookReadingResponse {
    var elapsedTime: Int? = null
    var pageNumber: Int? = null
    var path: String? = null
    var idRef: String? = null
    var percentage: Float? = null
    var reachedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A repeated key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        0 -> elapsedTime = elapsedTimeAdapter.fromJson(reader)
        1 -> pageNumber = elapsedTimeAdapter.fromJson(reader)
        2 -> path = pathAdapter.fromJson(reader)
        3 -> idRef = pathAdapter.fromJson(reader)
        // A JSON null for percentage throws here at once. An absent key is caught later, when the
        // object is built.
        4 -> percentage = percentageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("percentage", "percentage", reader)
        5 -> reachedAt = reachedAtAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reachedAt", "reached_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing percentage or reached_at throws here. For example, {"percentage":0.5} fails on
    // reached_at, while the other four fields are simply null when absent.
    return BookReadingResponse(
        elapsedTime = elapsedTime,
        pageNumber = pageNumber,
        path = path,
        idRef = idRef,
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage",
            reader),
        reachedAt = reachedAt ?: throw Util.missingProperty("reachedAt", "reached_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookReadingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("elapsed_time")
    elapsedTimeAdapter.toJson(writer, value_.elapsedTime)
    writer.name("page_number")
    elapsedTimeAdapter.toJson(writer, value_.pageNumber)
    writer.name("path")
    pathAdapter.toJson(writer, value_.path)
    writer.name("idref")
    pathAdapter.toJson(writer, value_.idRef)
    writer.name("percentage")
    percentageAdapter.toJson(writer, value_.percentage)
    writer.name("reached_at")
    reachedAtAdapter.toJson(writer, value_.reachedAt)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(41, "GeneratedJsonAdapter(BookReadingResponse)")
}
