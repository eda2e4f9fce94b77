/*
 * Reads and writes OjdResponse JSON and hands the single reporting_data value to a ReportingData
 * adapter obtained from Moshi. fromJson skips every other key and fails unless reporting_data is
 * present and non-null. toJson writes that one key.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OjdResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OjdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reporting_data")

  private val reportingDataAdapter: JsonAdapter<ReportingData> =
      moshi.adapter(ReportingData::class.java, emptySet(), "reportingData")

  override fun toString(): String = "GeneratedJsonAdapter(OjdResponse)"

  override fun fromJson(reader: JsonReader): OjdResponse {
    var reportingData: ReportingData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If reporting_data appears more than once, each occurrence is parsed and the last one is
        // kept.
        0 -> reportingData = reportingDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reportingData", "reporting_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} fails here with missingProperty, while {"reporting_data":null} has
    // already failed in the loop with unexpectedNull.
    return OjdResponse(
        reportingData = reportingData ?: throw Util.missingProperty("reportingData",
            "reporting_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OjdResponse?) {
    // A null OjdResponse is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reporting_data")
    reportingDataAdapter.toJson(writer, value.reportingData)
    writer.endObject()
  }
}
