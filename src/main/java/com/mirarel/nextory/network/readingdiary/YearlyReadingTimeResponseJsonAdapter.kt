/*
 * Converts between YearlyReadingTimeResponse and a JSON object with three keys. profile_id goes
 * through an Int adapter, average_readtime_in_seconds through a Double adapter, and
 * monthwise_readtime_in_seconds through a List adapter, all taken from the supplied Moshi.
 * fromJson keeps each value in a nullable local and skips unknown keys. Only after the object
 * closes does it require that all three keys were present. toJson writes the same three keys in a
 * fixed order.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import unnamed.AdapterNames
import com.squareup.moshi.Types

class YearlyReadingTimeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<YearlyReadingTimeResponse>() {
  /**
   * The index order is profile_id 0, average_readtime_in_seconds 1 and
   * monthwise_readtime_in_seconds 2, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("profile_id","average_readtime_in_seconds","monthwise_readtime_in_seconds")

  /**
   * javaPrimitiveType requests the primitive int adapter. The !! cannot fail for Int, which always
   * has a primitive form.
   */
  private val profileIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "profileId")

  private val averageReadtimeAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "averageReadtimeInSeconds")

  /**
   * The List<YearlyUsageDataResponse> type is built at runtime so Moshi can resolve a list
   * adapter. Each element of that list goes through Moshi's adapter for YearlyUsageDataResponse.
   */
  private val monthwiseReadtimeAdapter: JsonAdapter<List<YearlyUsageDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, YearlyUsageDataResponse::class.java), emptySet(),
          "monthwiseReadtimeInSeconds")

  public override fun toString(): String =
      AdapterNames.build(47, "GeneratedJsonAdapter(YearlyReadingTimeResponse)")

  public override fun fromJson(reader: JsonReader): YearlyReadingTimeResponse {
    reader.beginObject()

    // A local that is still null after the loop marks a key that never arrived.
    var profileId: Int? = null
    var averageReadtime: Double? = null
    var monthwiseReadtime: List<YearlyUsageDataResponse>? = null

    while (reader.hasNext()) {
      // An unknown key has both its name and value skipped. A repeated known key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> profileId = profileIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId", "profile_id", reader)
        1 -> averageReadtime = averageReadtimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageReadtimeInSeconds",
            "average_readtime_in_seconds", reader)
        2 -> monthwiseReadtime = monthwiseReadtimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthwiseReadtimeInSeconds",
            "monthwise_readtime_in_seconds", reader)
      }
    }
    reader.endObject()
    // For example, an object holding only profile_id fails with missingProperty for
    // averageReadtimeInSeconds, because the checks run in argument order.
    return YearlyReadingTimeResponse(
        profileId = profileId ?: throw Util.missingProperty("profileId", "profile_id", reader),
        averageReadtimeInSeconds = averageReadtime ?: throw Util.missingProperty("averageReadtimeInSeconds", "average_readtime_in_seconds", reader),
        monthwiseReadtimeInSeconds = monthwiseReadtime ?: throw Util.missingProperty("monthwiseReadtimeInSeconds", "monthwise_readtime_in_seconds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: YearlyReadingTimeResponse?) {
    // Null is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("profile_id")
    profileIdAdapter.toJson(writer, value.profileId)
    writer.name("average_readtime_in_seconds")
    averageReadtimeAdapter.toJson(writer, value.averageReadtimeInSeconds)
    writer.name("monthwise_readtime_in_seconds")
    monthwiseReadtimeAdapter.toJson(writer, value.monthwiseReadtimeInSeconds)
    writer.endObject()
  }
}
