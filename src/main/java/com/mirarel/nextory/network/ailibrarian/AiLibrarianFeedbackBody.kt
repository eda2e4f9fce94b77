package com.mirarel.nextory.network.ailibrarian

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Request body for librarian feedback; all seven fields are required and non-null, and each maps
 * to the snake_case key named in its annotation.
 */
@JsonClass(generateAdapter = true)
data class AiLibrarianFeedbackBody(
    @NamedOption(name = "profile_id") val profileId: Long,
    @NamedOption(name = "session_id") val sessionId: String,
    @NamedOption(name = "agent_engine_id") val agentId: String,
    @NamedOption(name = "question_1") val questionOne: String,
    @NamedOption(name = "question_1_answer") val answerOne: String,
    @NamedOption(name = "question_2") val questionTwo: String,
    @NamedOption(name = "question_2_answer") val answerTwo: String
)
