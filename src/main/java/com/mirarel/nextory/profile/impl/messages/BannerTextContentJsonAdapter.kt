/*
 * Converts BannerTextContent to and from JSON with Moshi. fromJson walks the object once and
 * matches each name against a fixed option list. It keeps each value in a local and clears a mask
 * bit for each optional property it sees, and it skips unknown names. When both optional
 * properties appeared, it calls the primary constructor. Otherwise it calls the synthetic defaults
 * constructor, found once by reflection and cached, so absent properties take their declared
 * defaults.
 */
package com.mirarel.nextory.profile.impl.messages

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BannerTextContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannerTextContent>() {
  /**
   * selectName returns the index in this list: 0 title, 1 body, 2 button, and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "button")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "body")

  @Volatile
  private var constructorRef: Constructor<BannerTextContent>? = null

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): BannerTextContent {
    var title: String? = null
    var body: String? = null
    var button: String? = null
    // A cleared bit marks an optional property that was read from the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Clears bit 0; for example, -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for body fails here, while a missing body fails after the loop.
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> {
          button = nullableStringAdapter.fromJson(reader)
          // Clears bit 2; with title also seen, the mask becomes 0xfffffffa.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Body has no bit because it has no default, so this value means exactly title and button were
    // both read.
    if (mask0 == 0xfffffffa.toInt()) {
      // Every optional property was present, so no defaults are needed
      return BannerTextContent(
          title = title,
          body = body ?: throw Util.missingProperty("body", "body", reader),
          button = button
      )
    } else {
      // Several threads may fill the cache at once; they all look up the same constructor, so
      // whichever write lands is usable.
      val localConstructor: Constructor<BannerTextContent> = this.constructorRef
          ?: BannerTextContent::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the constructor which arguments to replace with defaults. For example, with
      // only title read the mask is 0xfffffffe, bit 2 is still set, and button becomes null. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          title,
          body ?: throw Util.missingProperty("body", "body", reader),
          button,
          mask0,
          null
      )
    }
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: BannerTextContent?) {
    if (value_ == null) {
      // This adapter is not null-safe, so a null value is rejected rather than written as JSON
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("button")
    nullableStringAdapter.toJson(writer, value_.button)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BannerTextContent").append(')') }
}
