/*
 * Reads and writes a ProfileProductResponse as a JSON object. fromJson collects the three boolean
 * flags and the optional referral URL into nullable locals, skips unknown keys, and builds the
 * result only after the object closes. toJson writes the four keys in a fixed order. The order of
 * names in options must match the branch numbers.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProfileProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileProductResponse>() {
  /**
   * The indices run from in_library at 0 to referral_url at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("in_library",
      "is_completed", "is_ongoing", "referral_url")

  /**
   * One non-null Boolean adapter serves all three flags, although only "inLibrary" is passed as
   * the field name.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      kotlin.collections.emptySet(), "inLibrary")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "referralUrl")

  /**
   * 44 is the length of "GeneratedJsonAdapter(ProfileProductResponse)": 21 for the prefix, 22 for
   * the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProfileProductResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProfileProductResponse {
    var _inLibrary : Boolean? = null
    var _isCompleted : Boolean? = null
    var _isOngoing : Boolean? = null
    var _referralUrl : String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null flag throws rather than defaulting to false, so "in_library": null fails the
        // whole product.
        0 -> _inLibrary = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("inLibrary", "in_library", reader)

        1 -> _isCompleted = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isCompleted", "is_completed", reader)

        2 -> _isOngoing = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isOngoing", "is_ongoing", reader)

        // referral_url may be null or absent; both leave the URL as null.
        3 -> _referralUrl = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A flag that is entirely missing throws. The checks run in argument order, so in_library is
    // reported first.
    return ProfileProductResponse(
        inLibrary = _inLibrary ?: throw missingProperty("inLibrary", "in_library", reader),
        isCompleted = _isCompleted ?: throw missingProperty("isCompleted", "is_completed", reader),
        isOngoing = _isOngoing ?: throw missingProperty("isOngoing", "is_ongoing", reader),
        referralUrl = _referralUrl,
    )
  }

  /**
   * A null value is rejected; use nullSafe to write null. referral_url is always written, even
   * when it is null.
   */
  override fun toJson(writer: JsonWriter, value: ProfileProductResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("in_library")
    booleanAdapter.toJson(writer, value.inLibrary)
    writer.name("is_completed")
    booleanAdapter.toJson(writer, value.isCompleted)
    writer.name("is_ongoing")
    booleanAdapter.toJson(writer, value.isOngoing)
    writer.name("referral_url")
    nullableStringAdapter.toJson(writer, value.referralUrl)
    writer.endObject()
  }
}
