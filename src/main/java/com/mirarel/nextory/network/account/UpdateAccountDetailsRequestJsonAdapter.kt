/*
 * Converts UpdateAccountDetailsRequest to and from a JSON object with the keys first_name,
 * last_name and phone_number. One shared String delegate reads and writes all three values.
 * fromJson collects them into locals and skips unknown keys. It builds the request only once the
 * object is closed and every key has been seen.
 */
package com.mirarel.nextory.network.account

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAccountDetailsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAccountDetailsRequest>() {
  /**
   * Index order must match the when branches in fromJson: 0 is first_name, 1 is last_name, 2 is
   * phone_number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "first_name", "last_name", "phone_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "firstName")

  override fun toString(): String = AdapterNames.build(49,
      "GeneratedJsonAdapter(UpdateAccountDetailsRequest)")

  override fun fromJson(reader: JsonReader): UpdateAccountDetailsRequest {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = stringAdapter.fromJson(reader)
          // An explicit null for any of the three keys fails immediately with unexpectedNull,
          // naming both the property and the JSON key.
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "first_name", reader)
          }
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "last_name", reader)
          }
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          if (phoneNumber == null) {
            throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
          }
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and throws here; for example
    // {"first_name":"A","last_name":"B"} fails on phoneNumber.
    firstName ?: throw Util.missingProperty("firstName", "first_name", reader)
    lastName ?: throw Util.missingProperty("lastName", "last_name", reader)
    phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader)
    return UpdateAccountDetailsRequest(
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber
    )
  }

  /**
   * Always writes all three keys, and a null request throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UpdateAccountDetailsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }
}
