/*
 * Converts ReportingData to and from JSON with Moshi's streaming API. It never throws for a
 * missing or null field, because its only property is nullable; fromJson reads or skips keys and
 * then builds the object from whatever was found.
 */
package com.mirarel.nextory.network.product.model

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's codegen-style adapter for [ReportingData], providing JSON
 * (de)serialisation without reflection.
 */
internal class ReportingDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReportingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ojd_link")

  private val ojdLinkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ojdLink")

  override fun fromJson(reader: JsonReader): ReportingData {
    reader.beginObject()
    var ojdLink: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no elvis check here, so a JSON null and an absent key both leave ojdLink null.
        0 -> ojdLink = ojdLinkAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} and {"ojd_link": null} both produce ReportingData(null).
    return ReportingData(
      ojdLink = ojdLink
    )
  }

  override fun toJson(writer: JsonWriter, data: ReportingData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ojd_link")
    // A null ojdLink is handed to the String adapter unchanged; the key itself is always written
    // first.
    ojdLinkAdapter.toJson(writer, data.ojdLink)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(35, "GeneratedJsonAdapter(ReportingData)")
}
