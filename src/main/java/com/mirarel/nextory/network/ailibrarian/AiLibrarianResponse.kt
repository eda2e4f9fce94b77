package com.mirarel.nextory.network.ailibrarian

import unnamed.JsonClass
import unnamed.NamedOption

/** ```json { "recommendations": [{ "id": 63, "motivation": "..." "goodness_of_fit": 0.78 }, ... "follow_up_question": "...", } ``` */
@JsonClass(generateAdapter = true)
data class AiLibrarianResponse(
    @NamedOption(name = "response") val response: String,
    @NamedOption(name = "recommendations") val recommendations: List<Recommendation>,
    @NamedOption(name = "follow_up_question") val followUpQuestion: String,
    @NamedOption(name = "user_help") val userHelp: List<String>
) {
  /**
   * Each recommendation carries a numeric book id, a text reason, and a fit score read as a
   * Double, for example 0.78.
   */
  @JsonClass(generateAdapter = true)
  data class Recommendation(
      @NamedOption(name = "id") val id: Int,
      @NamedOption(name = "motivation") val motivation: String,
      @NamedOption(name = "goodness_of_fit") val fitScore: Double
  )
}
