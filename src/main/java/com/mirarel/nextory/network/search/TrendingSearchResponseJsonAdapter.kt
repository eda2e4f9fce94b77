/*
 * Converts the trending search payload, a JSON object whose phrases array holds the entries, to
 * and from TrendingSearchResponse. Each element is read through the list adapter Moshi builds for
 * TrendingSearchEntry, so an element without text fails the whole response.
 */
package com.mirarel.nextory.network.search

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class TrendingSearchResponseJsonAdapter(moshi: Moshi)
    : JsonAdapter<TrendingSearchResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phrases")

  /**
   * The property name entries differs from the JSON key phrases. Only options and the name written
   * in toJson use the JSON key.
   */
  private val listAdapter: JsonAdapter<List<TrendingSearchEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrendingSearchEntry::class.java),
      emptySet(), "entries")

  override fun fromJson(reader: JsonReader): TrendingSearchResponse {
    reader.beginObject()
    var entries: List<TrendingSearchEntry>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entries = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "phrases",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty phrases array is valid and gives an empty list; a missing or null one throws.
    return TrendingSearchResponse(
        entries = entries ?: throw Util.missingProperty("entries", "phrases", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TrendingSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phrases")
    listAdapter.toJson(writer, value.entries)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TrendingSearchResponse").append(')') }
}
