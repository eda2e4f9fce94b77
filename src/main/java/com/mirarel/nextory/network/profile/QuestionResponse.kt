/*
 * Holds a question's required key string and its list of string values.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionResponse(
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: List<String>
)
