/*
 * Reads and writes UpdateBookReadingBodyRequest as a JSON object with a single position key. The
 * nested value is handed to the Position adapter that Moshi supplies, and all other keys are
 * skipped.
 */
package com.mirarel.nextory.network.bookreading

import com.mirarel.nextory.network.bookreading.UpdateBookReadingBodyRequest.Position
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateBookReadingBodyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateBookReadingBodyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("position")

  private val positionAdapter: JsonAdapter<Position> = moshi.adapter(Position::class.java,
      emptySet(), "position")

  override fun fromJson(reader: JsonReader): UpdateBookReadingBodyRequest {
    var position: Position? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // position must be present and non-null. A null value throws here, and an absent key
        // throws when the request is built.
        0 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also steps over nested objects and arrays, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBookReadingBodyRequest(
        position = position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBookReadingBodyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    // The whole nested object goes to positionAdapter, which writes its own braces.
    positionAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(50,
      "GeneratedJsonAdapter(UpdateBookReadingBodyRequest)")
}
