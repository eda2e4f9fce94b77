/*
 * Reads and writes CreateCustomListBody as an object with one string key, name; reading ignores
 * other keys and demands that name be present with a non-null value.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CreateCustomListBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateCustomListBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The local stays null until the name key is read, which is how absence is detected once the
   * loop ends.
   */
  public override fun fromJson(reader: JsonReader): CreateCustomListBody {
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateCustomListBody(
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateCustomListBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is always exactly one key, so {"name":"x"} round-trips through fromJson unchanged.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 42 is the exact string length: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateCustomListBody").append(')') }
}
