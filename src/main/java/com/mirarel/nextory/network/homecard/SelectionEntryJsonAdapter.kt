/*
 * Reads and writes a JSON object whose only recognised key, selection, holds a SelectionResponse
 * parsed by an adapter obtained from Moshi. Other keys are skipped on read, and toJson writes only
 * the selection key.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SelectionEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectionEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selection")

  private val selectionAdapter: JsonAdapter<SelectionResponse> =
      moshi.adapter(SelectionResponse::class.java, emptySet(), "selection")

  override fun toString(): String = AdapterNames.build(36,"GeneratedJsonAdapter(SelectionEntry)")

  override fun fromJson(reader: JsonReader): SelectionEntry {
    reader.beginObject()
    var selection: SelectionResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with unexpectedNull, while an absent key leaves selection null
        // until the check after endObject.
        0 -> selection = selectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selection", "selection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectionEntry(
        selection = selection ?: throw Util.missingProperty("selection", "selection", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() where
   * null must be written.
   */
  override fun toJson(writer: JsonWriter, value_: SelectionEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selection")
    selectionAdapter.toJson(writer, value_.selection)
    writer.endObject()
  }
}
