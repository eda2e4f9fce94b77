/*
 * Maps SeriesEntry to and from a JSON object keyed series_selection, delegating the nested value
 * to the SelectionResponse adapter that Moshi supplies. The Kotlin name seriesSelection appears
 * only in error messages, while the reader and writer match the JSON name.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SeriesEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeriesEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("series_selection")

  private val seriesSelectionAdapter: JsonAdapter<SelectionResponse> =
      moshi.adapter(SelectionResponse::class.java, emptySet(), "seriesSelection")

  override fun toString(): String = AdapterNames.build(33,"GeneratedJsonAdapter(SeriesEntry)")

  override fun fromJson(reader: JsonReader): SeriesEntry {
    reader.beginObject()
    var seriesSelection: SelectionResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both seriesSelection and series_selection, so a failure can be traced to
        // the property and to the payload key.
        0 -> seriesSelection = seriesSelectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("seriesSelection", "series_selection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check is reached only after the whole object is consumed, so a missing key is reported
    // at the end of the object.
    return SeriesEntry(
        seriesSelection = seriesSelection ?: throw
            Util.missingProperty("seriesSelection", "series_selection", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SeriesEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("series_selection")
    seriesSelectionAdapter.toJson(writer, value_.seriesSelection)
    writer.endObject()
  }
}
