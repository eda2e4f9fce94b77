/*
 * Converts UpdateAccountPinRequest to and from a JSON object whose only key is settings. It hands
 * the nested object to the delegate Moshi supplies for UpdateAccountPinSettingsRequest, giving the
 * shape {"settings":{"parental_control_pin":...,"pincode_enabled":...}}.
 */
package com.mirarel.nextory.network.account

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAccountPinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAccountPinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  private val settingsAdapter: JsonAdapter<UpdateAccountPinSettingsRequest> = moshi.adapter(
      UpdateAccountPinSettingsRequest::class.java, kotlin.collections.emptySet(), "settings")

  override fun toString(): String = AdapterNames.build(45,
      "GeneratedJsonAdapter(UpdateAccountPinRequest)")

  override fun fromJson(reader: JsonReader): UpdateAccountPinRequest {
    reader.beginObject()
    var settings: UpdateAccountPinSettingsRequest? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          settings = settingsAdapter.fromJson(reader)
          // settings is required. A JSON null throws here, and an absent key throws
          // missingProperty after the loop, so {} is rejected even though both nested fields are
          // optional.
          if (settings == null) {
            throw Util.unexpectedNull("settings", "settings", reader)
          }
        }
      }
    }
    reader.endObject()
    settings ?: throw Util.missingProperty("settings", "settings", reader)
    return UpdateAccountPinRequest(
        settings = settings
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAccountPinRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    // The nested object is written entirely by the settings delegate.
    settingsAdapter.toJson(writer, value.settings)
    writer.endObject()
  }
}
