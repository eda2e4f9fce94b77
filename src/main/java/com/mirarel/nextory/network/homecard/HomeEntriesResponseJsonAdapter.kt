/*
 * Converts the JSON object that holds the home entry list to and from HomeEntriesResponse. Each
 * list element goes through whatever adapter the supplied Moshi instance resolves for HomeEntry.
 * fromJson reads only the "entries" key and skips any other key. It fails if "entries" is absent
 * or null, and toJson writes that single key back.
 */
package com.mirarel.nextory.network.homecard

import com.squareup.moshi.JsonReader
import unnamed.HomeEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HomeEntriesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeEntriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  private val entriesAdapter: JsonAdapter<List<HomeEntry>> =
    moshi.adapter<List<HomeEntry>>(Types.newParameterizedType(List::class.java,
      HomeEntry::class.java), emptySet(), "entries")

  /**
   * The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HomeEntriesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): HomeEntriesResponse {
    var entries: List<HomeEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "entries" and -1 for any other name; a repeated "entries" key
      // overwrites the list read earlier.
      when (reader.selectName(options)) {
        0 -> entries = entriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
            "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeEntriesResponse(
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomeEntriesResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    entriesAdapter.toJson(writer, value.entries)
    writer.endObject()
  }
}
