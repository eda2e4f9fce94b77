/*
 * Reads and writes PopularEntry as a one-key JSON object, mapping the JSON name "popular" to the
 * selection property. The nested object is passed through Moshi's SelectionResponse adapter.
 * Unknown keys are skipped, and both a null and an absent "popular" value end with an exception.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PopularEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopularEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("popular")

  private val selectionAdapter: JsonAdapter<SelectionResponse> =
    moshi.adapter<SelectionResponse>(SelectionResponse::class.java, emptySet(), "selection")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PopularEntry").append(')') }

  public override fun fromJson(reader: JsonReader): PopularEntry {
    var selection: SelectionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Error messages name both the Kotlin property (selection) and the JSON key (popular),
      // because the two differ here.
      when (reader.selectName(options)) {
        0 -> selection = selectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selection",
            "popular", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, so an object without "popular" is consumed
    // completely before the exception is thrown.
    return PopularEntry(
        selection = selection ?: throw Util.missingProperty("selection", "popular", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PopularEntry?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("popular")
    selectionAdapter.toJson(writer, value.selection)
    writer.endObject()
  }
}
