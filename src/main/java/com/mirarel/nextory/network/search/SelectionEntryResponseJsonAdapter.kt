/*
 * Converts between SelectionEntryResponse and a JSON object holding an integer id and a nested
 * selection_entry object. fromJson reads the keys in any order and passes the nested object to the
 * SelectionEntry adapter from Moshi. It throws if either key is absent or null. toJson writes id
 * first, then the nested entry.
 */
package com.mirarel.nextory.network.search

import com.mirarel.nextory.network.homecard.SelectionEntry
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SelectionEntryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelectionEntryResponse>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "selection_entry")

  /**
   * Kotlin's Int maps to the primitive int, so a JSON number with a fractional part, or one
   * outside the int range, makes fromJson fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val selectionEntryAdapter: JsonAdapter<SelectionEntry> =
      moshi.adapter(SelectionEntry::class.java, emptySet(), "selectionEntry")

  override fun fromJson(reader: JsonReader): SelectionEntryResponse {
    reader.beginObject()
    // Both fields start as null so the check after the loop can tell an absent key from one that
    // was read, including an id of 0.
    var id: Int? = null
    var selectionEntry: SelectionEntry? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> selectionEntry = selectionEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectionEntry",
            "selection_entry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectionEntryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        selectionEntry = selectionEntry ?: throw Util.missingProperty("selectionEntry",
            "selection_entry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SelectionEntryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("selection_entry")
    selectionEntryAdapter.toJson(writer, value.selectionEntry)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SelectionEntryResponse").append(')') }
}
