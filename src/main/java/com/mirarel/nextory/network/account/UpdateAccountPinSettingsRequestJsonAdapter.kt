/*
 * Converts UpdateAccountPinSettingsRequest to and from JSON using parental_control_pin and
 * pincode_enabled, the same two keys the account response's settings object uses. Both fields are
 * optional, so fromJson has no required checks and toJson always writes both keys in order.
 */
package com.mirarel.nextory.network.account

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAccountPinSettingsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAccountPinSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parental_control_pin",
      "pincode_enabled")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "pinCode")

  /**
   * The boxed Boolean type lets pincode_enabled carry null in either direction.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      kotlin.collections.emptySet(), "pinCodeEnabled")

  override fun toString(): String = AdapterNames.build(53,
      "GeneratedJsonAdapter(UpdateAccountPinSettingsRequest)")

  /**
   * Missing keys leave nulls and unknown keys are skipped, so {"pincode_enabled":true} yields
   * pinCode null and pinCodeEnabled true.
   */
  override fun fromJson(reader: JsonReader): UpdateAccountPinSettingsRequest {
    reader.beginObject()
    var pinCode: String? = null
    var pinCodeEnabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> pinCode = stringAdapter.fromJson(reader)
        1 -> pinCodeEnabled = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return UpdateAccountPinSettingsRequest(
        pinCode = pinCode,
        pinCodeEnabled = pinCodeEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAccountPinSettingsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // This key differs from the property name pinCode, and it must match the key fromJson reads
    // for a round trip to work.
    writer.name("parental_control_pin")
    stringAdapter.toJson(writer, value.pinCode)
    writer.name("pincode_enabled")
    booleanAdapter.toJson(writer, value.pinCodeEnabled)
    writer.endObject()
  }
}
