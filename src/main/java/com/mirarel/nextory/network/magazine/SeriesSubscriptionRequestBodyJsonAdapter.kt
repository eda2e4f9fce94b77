/*
 * Reads and writes SeriesSubscriptionRequestBody as a JSON object with the boolean keys subscribe
 * and notify, and one Moshi Boolean adapter serves both. fromJson matches each name against
 * options by index, skips unknown keys, and throws if either value is null or never appears.
 * toJson always emits both keys in the same order.
 */
package com.mirarel.nextory.network.magazine

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SeriesSubscriptionRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeriesSubscriptionRequestBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("subscribe", "notify")
  /**
   * The third argument gives the field name subscribe, but this one adapter also decodes and
   * encodes notify.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "subscribe")

  override fun fromJson(reader: JsonReader): SeriesSubscriptionRequestBody {
    // These locals stay nullable so that an unset field can be told apart from false, and a
    // missing key then raises an error instead of defaulting.
    var subscribe: Boolean? = null
    var notify: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscribe = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subscribe", "subscribe", reader)
        }
        1 -> {
          notify = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("notify", "notify", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeriesSubscriptionRequestBody(
        subscribe = subscribe ?: throw Util.missingProperty("subscribe", "subscribe", reader),
        notify = notify ?: throw Util.missingProperty("notify", "notify", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SeriesSubscriptionRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscribe")
    booleanAdapter.toJson(writer, value.subscribe)
    writer.name("notify")
    booleanAdapter.toJson(writer, value.notify)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"SeriesSubscriptionRequestBody"})"
}
