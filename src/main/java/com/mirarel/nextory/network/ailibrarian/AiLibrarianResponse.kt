/*
 * Model of the librarian reply: response text, recommendations, a follow-up question and help
 * strings. Its adapter requires all four keys, including response and user_help.
 */
package com.mirarel.nextory.network.ailibrarian

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/** ```json { "recommendations": [{ "id": 63, "motivation": "..." "goodness_of_fit": 0.78 }, ... "follow_up_question": "...", } ``` */
@JsonClass(generateAdapter = true)
data class AiLibrarianResponse(
    @Json(name = "response") val response: String,
    @Json(name = "recommendations") val recommendations: List<Recommendation>,
    @Json(name = "follow_up_question") val followUpQuestion: String,
    @Json(name = "user_help") val userHelp: List<String>
) {
  /**
   * One suggested item with a numeric id, motivation text and a goodness_of_fit score, e.g. 0.78.
   */
  @JsonClass(generateAdapter = true)
  data class Recommendation(
      @Json(name = "id") val id: Int,
      @Json(name = "motivation") val motivation: String,
      @Json(name = "goodness_of_fit") val fitScore: Double
  )
}
