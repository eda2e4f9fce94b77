/*
 * Converts between YearlyUsageDataResponse, one entry of the monthly reading-time list, and a JSON
 * object keyed upddate and usagetime. fromJson reads both keys through String and Double adapters
 * from the supplied Moshi and ignores other keys. It fails unless both keys appear with non-null
 * values. toJson writes the two keys back in that order.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

class YearlyUsageDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<YearlyUsageDataResponse>() {
  /**
   * upddate maps to index 0 and usagetime to index 1, matching the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("upddate", "usagetime")

  private val xAxisMonthAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "xAxisMonth")
  private val usageTimeAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
      "usageTime")

  public override fun toString(): String =
      AdapterNames.build(45, "GeneratedJsonAdapter(YearlyUsageDataResponse)")

  public override fun fromJson(reader: JsonReader): YearlyUsageDataResponse {
    reader.beginObject()

    var xAxisMonth: String? = null
    var usageTime: Double? = null

    while (reader.hasNext()) {
      // Unknown keys have both name and value skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> xAxisMonth = xAxisMonthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xAxisMonth", "upddate", reader)
        1 -> usageTime = usageTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usageTime", "usagetime", reader)
      }
    }
    reader.endObject()
    // For example, an object holding only upddate fails here with missingProperty for usageTime.
    return YearlyUsageDataResponse(
        xAxisMonth = xAxisMonth ?: throw Util.missingProperty("xAxisMonth", "upddate", reader),
        usageTime = usageTime ?: throw Util.missingProperty("usageTime", "usagetime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: YearlyUsageDataResponse?) {
    // Null input throws instead of producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("upddate")
    xAxisMonthAdapter.toJson(writer, value.xAxisMonth)
    writer.name("usagetime")
    usageTimeAdapter.toJson(writer, value.usageTime)
    writer.endObject()
  }
}
