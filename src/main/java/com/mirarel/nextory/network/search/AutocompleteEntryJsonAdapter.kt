/*
 * Converts between a JSON object with "text" and "position" keys and an AutocompleteEntry.
 * fromJson checks each key against the options table and decodes its value through the string or
 * int adapter. It builds the entry only after the object closes. toJson writes both keys in a
 * fixed order through the same adapters.
 */
package com.mirarel.nextory.network.search

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AutocompleteEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AutocompleteEntry>() {

  /**
   * The indices here must match the when branches in fromJson: 0 is text and 1 is position.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("text", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "position")

  override fun fromJson(reader: JsonReader): AutocompleteEntry {
    reader.beginObject()
    var text: String? = null
    var position: Int? = null
    while (reader.hasNext()) {
      // If a key repeats, its later value overwrites the earlier one, so the last one wins. A JSON
      // null value throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and the check below fails for it.
    return AutocompleteEntry(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutocompleteEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutocompleteEntry").append(')') }
}
