/*
 * Reads and writes LibraryFilterOptionResponse as an object with string keys name and
 * display_name. One String adapter serves both fields, since they share a type and carry no
 * qualifiers. Reading skips unknown keys and requires both keys with non-null values.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class LibraryFilterOptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LibraryFilterOptionResponse>() {
  /**
   * Index 0 selects name and index 1 selects display_name in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "display_name")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): LibraryFilterOptionResponse {
    var name: String? = null
    var displayName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // The error names both the property and its JSON key, so a null display_name reports
        // displayName and display_name.
        1 -> displayName = nameAdapter.fromJson(reader) ?:
            throw unexpectedNull("displayName", "display_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after endObject, so key order is free, but one missing key fails the whole object.
    return LibraryFilterOptionResponse(
        name = name ?: throw missingProperty("name", "name", reader),
        displayName = displayName ?: throw missingProperty("displayName", "display_name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LibraryFilterOptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("display_name")
    nameAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }

  /**
   * 49 is the exact length: a 21-character prefix, the 27-character class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LibraryFilterOptionResponse").append(')') }
}
