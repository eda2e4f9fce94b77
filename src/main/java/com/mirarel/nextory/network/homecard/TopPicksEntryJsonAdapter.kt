/*
 * Maps TopPicksEntry to and from a JSON object keyed top_picks, even though the Kotlin property is
 * named selection; the selection label is used only in error messages. Other keys are ignored on
 * read.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TopPicksEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopPicksEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("top_picks")

  private val selectionAdapter: JsonAdapter<SelectionResponse> =
      moshi.adapter(SelectionResponse::class.java, emptySet(), "selection")

  override fun toString(): String = AdapterNames.build(35,"GeneratedJsonAdapter(TopPicksEntry)")

  override fun fromJson(reader: JsonReader): TopPicksEntry {
    reader.beginObject()
    var selection: SelectionResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is top_picks, the only entry in options, and a JSON null there throws at once.
        0 -> selection = selectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selection", "top_picks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopPicksEntry(
        selection = selection ?: throw Util.missingProperty("selection", "top_picks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopPicksEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top_picks")
    // Writes the JSON name top_picks rather than the property name, so the output reads back
    // through fromJson.
    selectionAdapter.toJson(writer, value_.selection)
    writer.endObject()
  }
}
