/*
 * Reads and writes HtmlContent as a JSON object with one string key, "html", using Moshi's String
 * adapter for the value. Unknown keys are skipped and a repeated "html" keeps its last value. Both
 * a JSON null and an absent key end in an exception, so a returned HtmlContent always carries a
 * non-null html string.
 */
package com.mirarel.nextory.data.inappmessaging

import java.lang.reflect.Type
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BlueShiftInAppMessage_HtmlContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlueShiftInAppMessage.HtmlContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("html")

  private val htmlAdapter: JsonAdapter<String>

  init {
    val types = emptySet<Annotation>()
    htmlAdapter = moshi.adapter<String>(String::class.java, types, "html")
  }

  public override fun fromJson(reader: JsonReader): BlueShiftInAppMessage.HtmlContent {
    reader.beginObject()
    var html: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          html = htmlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
              reader)
        }
        -1 -> {
          // skipName and then skipValue drop both the unknown name and its whole value, nested
          // objects included, so the next hasNext starts at the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlueShiftInAppMessage.HtmlContent(
        html ?: throw Util.missingProperty("html", "html", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BlueShiftInAppMessage.HtmlContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("html")
    htmlAdapter.toJson(writer, value_.html)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BlueShiftInAppMessage.HtmlContent)"
}
