/*
 * Reads and writes InboxMessage as a JSON object of three strings. The JSON key "icon" maps to the
 * Kotlin property image, while "title" and "details" keep their names, and one String adapter
 * handles all three values. fromJson fills the fields in whatever order the keys arrive, skips
 * unknown keys and requires each of the three to be present and non-null. toJson writes title,
 * details and icon in that order.
 */
package com.mirarel.nextory.data.inappmessaging

import java.lang.reflect.Type
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BlueShiftInboxMessage_InboxMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlueShiftInboxMessage.InboxMessage>() {
  /**
   * Indices 0, 1 and 2 line up with the when branches below, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "details", "icon")

  private val stringAdapter: JsonAdapter<String>

  init {
    val types = emptySet<Annotation>()
    stringAdapter = moshi.adapter<String>(String::class.java, types, "title")
  }

  public override fun fromJson(reader: JsonReader): BlueShiftInboxMessage.InboxMessage {
    reader.beginObject()
    var title: String? = null
    var details: String? = null
    var image: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
              "details", reader)
        }
        2 -> {
          // Errors for this field name the property "image" first and the JSON key "icon" second,
          // so the message points at both spellings.
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "icon",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlueShiftInboxMessage.InboxMessage(
        title ?: throw Util.missingProperty("title", "title", reader),
        details ?: throw Util.missingProperty("details", "details", reader),
        image ?: throw Util.missingProperty("image", "icon", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BlueShiftInboxMessage.InboxMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("details")
    stringAdapter.toJson(writer, value_.details)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(BlueShiftInboxMessage.InboxMessage)"
}
