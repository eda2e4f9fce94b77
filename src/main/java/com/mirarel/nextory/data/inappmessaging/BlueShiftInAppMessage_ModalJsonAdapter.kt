/*
 * Converts Modal to and from {"content": {...}}, delegating the inner title, message and actions
 * to the ModalContent adapter. Reading loops over the keys, overwrites content when a key repeats
 * and skips unknown names, then builds the Modal only after endObject. Writing emits exactly the
 * one key.
 */
package com.mirarel.nextory.data.inappmessaging

import java.lang.reflect.Type
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BlueShiftInAppMessage_ModalJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlueShiftInAppMessage.Modal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<BlueShiftInAppMessage.ModalContent>

  init {
    val types = emptySet<Annotation>()
    contentAdapter = moshi.adapter<BlueShiftInAppMessage.ModalContent>(BlueShiftInAppMessage.ModalContent::class.java,
        types, "content")
  }

  public override fun fromJson(reader: JsonReader): BlueShiftInAppMessage.Modal {
    reader.beginObject()
    var content: BlueShiftInAppMessage.ModalContent? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for content throws unexpectedNull, which names both the property and the
          // JSON key. An absent key is reported later by missingProperty.
          content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If content never appeared, the elvis throws, so no Modal is ever made with a null content.
    return BlueShiftInAppMessage.Modal(
        content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BlueShiftInAppMessage.Modal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BlueShiftInAppMessage.Modal)"
}
