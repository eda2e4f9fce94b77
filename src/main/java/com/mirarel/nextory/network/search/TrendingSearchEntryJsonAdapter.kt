/*
 * Reads and writes the one-key JSON object for TrendingSearchEntry. fromJson keeps only the text
 * value, skips any other key along with its value, and rejects an object where text is absent or
 * null. toJson emits just that key.
 */
package com.mirarel.nextory.network.search

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TrendingSearchEntryJsonAdapter(moshi: Moshi) : JsonAdapter<TrendingSearchEntry>()
    {

  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  override fun fromJson(reader: JsonReader): TrendingSearchEntry {
    reader.beginObject()
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty string is accepted as text; only a null value or a missing key fails.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrendingSearchEntry(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * A null value throws here instead of being written as JSON null, so callers that need null
   * output must use nullSafe on this adapter.
   */
  override fun toJson(writer: JsonWriter, value: TrendingSearchEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TrendingSearchEntry").append(')') }
}
