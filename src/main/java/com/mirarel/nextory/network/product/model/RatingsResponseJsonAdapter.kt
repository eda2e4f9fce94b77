/*
 * Reads and writes a RatingsResponse as a JSON object. fromJson stores each of the five known keys
 * in a nullable local, skips unknown keys, and after the closing brace requires every field to be
 * present. toJson writes the keys in the same order as options. The order of names in options must
 * match the branch numbers in fromJson.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RatingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RatingsResponse>() {
  /**
   * group_rating is 0, number_of_reviews is 1, number_of_rates is 2, avg_rate is 3 and user_rate
   * is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_rating",
      "number_of_reviews", "number_of_rates", "avg_rate", "user_rate")

  /**
   * Map values are requested as boxed Float because a generic Map cannot hold primitives. The keys
   * are the names of the JSON object's members.
   */
  private val mapOfStringFloatAdapter: JsonAdapter<Map<String, Float>> =
      moshi.adapter<Map<String, Float>>(Types.newParameterizedType(Map::class.java, String::class.java,
          Float::class.javaObjectType), kotlin.collections.emptySet(), "groupRating")

  /**
   * One non-null Int adapter is shared by number_of_reviews and number_of_rates.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      kotlin.collections.emptySet(), "numberOfReviews")

  /**
   * One non-null Float adapter is shared by avg_rate and user_rate.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      kotlin.collections.emptySet(), "averageRate")

  /**
   * 37 is the length of "GeneratedJsonAdapter(RatingsResponse)": 21 for the prefix, 15 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RatingsResponse").append(')') }

  override fun fromJson(reader: JsonReader): RatingsResponse {
    var _groupRating : Map<String, Float>? = null
    var _numberOfReviews : Int? = null
    var _numberOfRates : Int? = null
    var _averageRate : Float? = null
    var _userRate : Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty object {} yields an empty map, but "group_rating": null throws.
        0 -> _groupRating = mapOfStringFloatAdapter.fromJson(reader) ?: throw
            unexpectedNull("groupRating", "group_rating", reader)

        1 -> _numberOfReviews = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("numberOfReviews", "number_of_reviews", reader)

        2 -> _numberOfRates = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("numberOfRates", "number_of_rates", reader)

        // Unlike in ProductResponse, the average rate here is required, and a JSON null throws
        // immediately.
        3 -> _averageRate = floatAdapter.fromJson(reader) ?: throw
            unexpectedNull("averageRate", "avg_rate", reader)

        // user_rate is also required, so a response that leaves it null fails to parse.
        4 -> _userRate = floatAdapter.fromJson(reader) ?: throw
            unexpectedNull("userRate", "user_rate", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field has a default or is nullable. If the object lacks any one of the five keys,
    // missingProperty throws, and if several are missing, the first in argument order is reported.
    return RatingsResponse(
        groupRating = _groupRating ?: throw missingProperty("groupRating", "group_rating", reader),
        numberOfReviews = _numberOfReviews ?: throw missingProperty("numberOfReviews",
            "number_of_reviews", reader),
        numberOfRates = _numberOfRates ?: throw missingProperty("numberOfRates",
            "number_of_rates", reader),
        averageRate = _averageRate ?: throw missingProperty("averageRate", "avg_rate", reader),
        userRate = _userRate ?: throw missingProperty("userRate", "user_rate", reader),
    )
  }

  /**
   * A null value is rejected; wrap the adapter with nullSafe to write null. Otherwise all five
   * keys are always written, in the order of options.
   */
  override fun toJson(writer: JsonWriter, value: RatingsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_rating")
    mapOfStringFloatAdapter.toJson(writer, value.groupRating)
    writer.name("number_of_reviews")
    intAdapter.toJson(writer, value.numberOfReviews)
    writer.name("number_of_rates")
    intAdapter.toJson(writer, value.numberOfRates)
    writer.name("avg_rate")
    floatAdapter.toJson(writer, value.averageRate)
    writer.name("user_rate")
    floatAdapter.toJson(writer, value.userRate)
    writer.endObject()
  }
}
