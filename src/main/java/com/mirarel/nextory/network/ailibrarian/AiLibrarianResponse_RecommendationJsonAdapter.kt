/*
 * Converts one Recommendation to and from a JSON object with id, motivation and goodness_of_fit.
 * fromJson maps keys by their position in options and skips unknown ones. It throws if a value is
 * null or a key is missing. toJson writes the three keys in that same order. This adapter parses
 * each element of the recommendations list.
 */
package com.mirarel.nextory.network.ailibrarian

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiLibrarianResponse_RecommendationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiLibrarianResponse.Recommendation>() {
  public override fun toString(): String =
      AdapterNames.build(56, "GeneratedJsonAdapter(AiLibrarianResponse.Recommendation)")

  public override fun fromJson(reader: JsonReader): AiLibrarianResponse.Recommendation {
    var id: Int? = null
    var motivation: String? = null
    var fitScore: Double? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // The int adapter reads a whole number in Int range; a value such as 3000000000 or 6.3
          // is rejected by the reader rather than truncated.
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          motivation = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("motivation", "motivation", reader)
        }
        2 -> {
          // goodness_of_fit is stored as fitScore; e.g. 0.78 reads as the Double 0.78 and is
          // written back under the same JSON key.
          fitScore = this.doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fitScore", "goodness_of_fit", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required-key checks run after endObject, so keys may come in any order, e.g.
    // {"goodness_of_fit":0.5,"id":1,"motivation":"x"}.
    return AiLibrarianResponse.Recommendation(id=id ?: throw Util.missingProperty("id", "id", reader),
        motivation=motivation ?: throw Util.missingProperty("motivation", "motivation", reader),
        fitScore=fitScore ?: throw
        Util.missingProperty("fitScore", "goodness_of_fit", reader))
  }

  public override fun toJson(writer: JsonWriter, `value`: AiLibrarianResponse.Recommendation?):
      Unit {
    if (`value` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, `value`.id)
    writer.name("motivation")
    this.stringAdapter.toJson(writer, `value`.motivation)
    writer.name("goodness_of_fit")
    this.doubleAdapter.toJson(writer, `value`.fitScore)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "motivation", "goodness_of_fit")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "motivation")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "fitScore")
}
