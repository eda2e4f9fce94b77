package com.mirarel.nextory.network.ailibrarian

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * // JSON adapter for AiLibrarianSessionBody. Flat single-field DTO.
 * // profile_id -> profileId (Long).
 * ```
 */
class AiLibrarianSessionBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiLibrarianSessionBody>() {
  /**
   * 44 is the length of the label "GeneratedJsonAdapter(AiLibrarianSessionBody)".
   */
  public override fun toString(): String =
      AdapterNames.build(44, "GeneratedJsonAdapter(AiLibrarianSessionBody)")

  /** fromJson(): reads profile_id, enforces nullability and requiredness. */
  public override fun fromJson(reader: JsonReader): AiLibrarianSessionBody {
    var profileId: Long? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A null profile_id is reported as an unexpected null; an absent one is reported after
          // the loop as a missing property.
          profileId = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("profileId", "profile_id", reader)
        }
        -1 -> {
          // Any key other than profile_id is skipped, so an object such as {"profile_id": 12345,
          // "x": 1} still parses.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiLibrarianSessionBody(profileId=profileId ?: throw
        Util.missingProperty("profileId", "profile_id", reader))
  }

  /** toJson(): writes profileId as the single name/value pair. */
  public override fun toJson(writer: JsonWriter, `value`: AiLibrarianSessionBody?): Unit {
    // The body itself must be non-null; profileId is a non-null Long, so the written value is
    // always a number.
    if (`value` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("profile_id")
    this.longAdapter.toJson(writer, `value`.profileId)
    writer.endObject()
  }

  /** Field-name code for selectName: index 0 -> profile_id. */
  private val options: JsonReader.Options = JsonReader.Options.of("profile_id")

  /** Typed adapter for profileId, via the Java long primitive (not Kotlin Long). */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "profileId")
}
