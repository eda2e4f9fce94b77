/*
 * Converts a Banner to and from a JSON object with one key, "content", and hands the nested value
 * to the BannerContent adapter that Moshi supplies. fromJson keeps the last "content" it sees,
 * skips every other key and builds the Banner only after the object closes. toJson writes the same
 * one-key object back.
 */
package com.mirarel.nextory.data.inappmessaging

import java.lang.reflect.Type
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BlueShiftInAppMessage_BannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlueShiftInAppMessage.Banner>() {
  /**
   * selectName returns 0 when the next key is "content" and -1 for any other key, and the when
   * below branches on that result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<BlueShiftInAppMessage.BannerContent>

  init {
    val types = emptySet<Annotation>()
    contentAdapter = moshi.adapter<BlueShiftInAppMessage.BannerContent>(BlueShiftInAppMessage.BannerContent::class.java,
        types, "content")
  }

  public override fun fromJson(reader: JsonReader): BlueShiftInAppMessage.Banner {
    reader.beginObject()
    var content: BlueShiftInAppMessage.BannerContent? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A "content" given as JSON null fails here at once, whereas a key that never appears is
          // caught only after the loop ends.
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
    return BlueShiftInAppMessage.Banner(
        content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BlueShiftInAppMessage.Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BlueShiftInAppMessage.Banner)"
}
