/*
 * Maps a JSON object with an editorial_entries array to EditorialEntriesResponse. The elements are
 * decoded by whatever adapter Moshi supplies for the EditorialEntry type. This class only walks
 * the enclosing object, skips unknown keys, and requires the array to be present and not null.
 */
package com.mirarel.nextory.network.search

import unnamed.EditorialEntry
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class EditorialEntriesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditorialEntriesResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("editorial_entries")

  /**
   * EditorialEntry is an interface, so the Moshi instance must supply an adapter for it. That
   * adapter, not this one, decides the concrete type of each element.
   */
  private val listAdapter: JsonAdapter<List<EditorialEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EditorialEntry::class.java),
      emptySet(), "entries")

  override fun fromJson(reader: JsonReader): EditorialEntriesResponse {
    reader.beginObject()
    var entries: List<EditorialEntry>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entries = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
            "editorial_entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EditorialEntriesResponse(
        entries = entries ?: throw Util.missingProperty("entries", "editorial_entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EditorialEntriesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("editorial_entries")
    listAdapter.toJson(writer, value.entries)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EditorialEntriesResponse").append(')') }
}
