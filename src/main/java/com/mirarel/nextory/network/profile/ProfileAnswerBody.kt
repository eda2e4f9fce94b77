/*
 * Holds a question label with its min and max answers, all as strings. The label maps to the
 * question JSON key.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAnswerBody(
    @param:Json(name = "question") val questionLabel: String,
    @param:Json(name = "answer_min") val answerMin: String,
    @param:Json(name = "answer_max") val answerMax: String,
)
