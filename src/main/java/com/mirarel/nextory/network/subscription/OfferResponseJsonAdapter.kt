/*
 * Reads and writes OfferResponse as a JSON object with two optional keys. Nothing checks the
 * holders after the loop, so a missing key leaves its field null and a null read is kept as is.
 * toJson names both keys every time and passes null values on to the field adapters.
 */
package com.mirarel.nextory.network.subscription

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Periodicity

class OfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("period", "periodicity")

  /**
   * The boxed Int type is requested so the adapter can carry null for period.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "period")

  private val nullablePeriodicityAdapter: JsonAdapter<Periodicity?> =
      moshi.adapter(Periodicity::class.java, emptySet(),
      "periodicity")

  /**
   * 35 is 21 prefix characters, 13 for OfferResponse and 1 for the closing parenthesis.
   */
  override fun toString(): kotlin.String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OfferResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferResponse {
      var period: Int? = null
      var periodicity: Periodicity? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // A repeated key simply overwrites the earlier value, so the last value wins.
          when (reader.selectName(options)) {
              0 -> period = nullableIntAdapter.fromJson(reader)
              1 -> periodicity = nullablePeriodicityAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return OfferResponse(
          period = period,
          periodicity = periodicity
      )
  }

  override fun toJson(writer: JsonWriter, value: OfferResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("period")
      nullableIntAdapter.toJson(writer, value.period)
      writer.name("periodicity")
      nullablePeriodicityAdapter.toJson(writer, value.periodicity)
      writer.endObject()
  }
}
