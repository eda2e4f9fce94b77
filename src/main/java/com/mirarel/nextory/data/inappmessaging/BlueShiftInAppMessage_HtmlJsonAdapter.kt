/*
 * Maps Html to a JSON object whose only key, "content", holds an HtmlContent object, so input
 * looks like {"content":{"html":"..."}}. The inner object is parsed and written by the HtmlContent
 * adapter obtained from Moshi. Parsing fails if "content" is absent or null, and extra keys at
 * this level are dropped.
 */
package com.mirarel.nextory.data.inappmessaging

import java.lang.reflect.Type
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BlueShiftInAppMessage_HtmlJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlueShiftInAppMessage.Html>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<BlueShiftInAppMessage.HtmlContent>

  init {
    val types = emptySet<Annotation>()
    // This adapter is looked up once in the constructor and reused on every call; Moshi resolves
    // it by class with no qualifier annotations.
    contentAdapter = moshi.adapter<BlueShiftInAppMessage.HtmlContent>(BlueShiftInAppMessage.HtmlContent::class.java,
        types, "content")
  }

  public override fun fromJson(reader: JsonReader): BlueShiftInAppMessage.Html {
    reader.beginObject()
    var content: BlueShiftInAppMessage.HtmlContent? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    return BlueShiftInAppMessage.Html(
        content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BlueShiftInAppMessage.Html?) {
    // A null is rejected rather than written as JSON null; the message names nullSafe() as the way
    // to accept nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BlueShiftInAppMessage.Html)"
}
