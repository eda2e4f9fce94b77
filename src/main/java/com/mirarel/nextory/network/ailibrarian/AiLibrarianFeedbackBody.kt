/*
 * Request body pairing a profile, session and agent engine with two question-and-answer pairs.
 * Every field is non-null, and all seven keys are required when the body is read back.
 */
package com.mirarel.nextory.network.ailibrarian

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AiLibrarianFeedbackBody(
    @Json(name = "profile_id") val profileId: Long,
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "agent_engine_id") val agentId: String,
    @Json(name = "question_1") val questionOne: String,
    @Json(name = "question_1_answer") val answerOne: String,
    @Json(name = "question_2") val questionTwo: String,
    @Json(name = "question_2_answer") val answerTwo: String
)
