/*
 * Converts the nested settings object of an account response to and from Settings, with both keys
 * optional. fromJson reads parental_control_pin and pincode_enabled into locals that start as null
 * and skips unknown keys. toJson writes both keys back in the same order.
 */
package com.mirarel.nextory.network.account

import com.mirarel.nextory.network.account.AccountResponse.Settings
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountResponse_SettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Settings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parental_control_pin",
      "pincode_enabled")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "parentalControlPin")

  /**
   * The boxed Boolean type lets pincode_enabled be null, and an absent key also leaves null rather
   * than false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      kotlin.collections.emptySet(), "pinCodeEnabled")

  override fun toString(): String = AdapterNames.build(46,
      "GeneratedJsonAdapter(AccountResponse.Settings)")

  /**
   * There are no required-key checks, so {} gives Settings with both fields null, and a repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Settings {
    reader.beginObject()
    var parentalControlPin: String? = null
    var pinCodeEnabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> parentalControlPin = stringAdapter.fromJson(reader)
        1 -> pinCodeEnabled = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Settings(
        parentalControlPin = parentalControlPin,
        pinCodeEnabled = pinCodeEnabled
    )
  }

  /**
   * Both keys are always written, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value: Settings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parental_control_pin")
    stringAdapter.toJson(writer, value.parentalControlPin)
    writer.name("pincode_enabled")
    booleanAdapter.toJson(writer, value.pinCodeEnabled)
    writer.endObject()
  }
}
