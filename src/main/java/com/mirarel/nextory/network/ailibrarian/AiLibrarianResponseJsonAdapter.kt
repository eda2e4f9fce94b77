/*
 * Reads and writes AiLibrarianResponse as a JSON object with four required keys. fromJson matches
 * each key through options and sends both string fields to one shared adapter and the two lists to
 * list adapters. The result is built only after the object closes. toJson writes the four keys in
 * a fixed order. Each element of the Recommendation list is handled by the adapter Moshi finds for
 * that type.
 */
package com.mirarel.nextory.network.ailibrarian

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AiLibrarianResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiLibrarianResponse>() {
  public override fun toString(): String =
      AdapterNames.build(41, "GeneratedJsonAdapter(AiLibrarianResponse)")

  public override fun fromJson(reader: JsonReader): AiLibrarianResponse {
    var response: String? = null
    var recommendations: List<AiLibrarianResponse.Recommendation>? = null
    var followUpQuestion: String? = null
    var userHelp: List<String>? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // Branch numbers are positions in options: 0 is response, 1 recommendations, 2
      // follow_up_question and 3 user_help.
      when (reader.selectName(this.options)) {
        0 -> {
          response = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("response", "response", reader)
        }
        1 -> {
          // An empty array is accepted and gives an empty list; only a null value throws here.
          recommendations = this.recommendationsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recommendations", "recommendations", reader)
        }
        2 -> {
          followUpQuestion = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("followUpQuestion", "follow_up_question", reader)
        }
        3 -> {
          userHelp = this.userHelpAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userHelp", "user_help", reader)
        }
        -1 -> {
          // Unknown keys are skipped, name first and then value, so extra keys do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys absent throws missingProperty; e.g. a body with only recommendations
    // and follow_up_question fails on response.
    return AiLibrarianResponse(
      response = response ?: throw Util.missingProperty("response", "response", reader),
      recommendations = recommendations ?: throw
          Util.missingProperty("recommendations", "recommendations", reader),
      followUpQuestion = followUpQuestion ?: throw
          Util.missingProperty("followUpQuestion", "follow_up_question", reader),
      userHelp = userHelp ?: throw Util.missingProperty("userHelp", "user_help", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AiLibrarianResponse?): Unit {
    if (`value` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("response")
    this.stringAdapter.toJson(writer, `value`.response)
    writer.name("recommendations")
    this.recommendationsAdapter.toJson(writer, `value`.recommendations)
    writer.name("follow_up_question")
    this.stringAdapter.toJson(writer, `value`.followUpQuestion)
    writer.name("user_help")
    this.userHelpAdapter.toJson(writer, `value`.userHelp)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("response", "recommendations",
      "follow_up_question", "user_help")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "response")

  /**
   * Built from List<Recommendation>; Moshi parses each element with its adapter for
   * Recommendation, by its naming rule AiLibrarianResponse_RecommendationJsonAdapter, so one bad
   * element fails the whole response.
   */
  private val recommendationsAdapter: JsonAdapter<List<AiLibrarianResponse.Recommendation>> =
      moshi.adapter<List<AiLibrarianResponse.Recommendation>>(Types.newParameterizedType(List::class.java,
          AiLibrarianResponse.Recommendation::class.java), emptySet(), "recommendations")

  private val userHelpAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "userHelp")
}
