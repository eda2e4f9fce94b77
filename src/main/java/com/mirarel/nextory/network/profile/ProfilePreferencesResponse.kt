/*
 * Holds a profile's preferences decoded from JSON; a missing segmentQA or categories key defaults
 * to an empty list.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProfilePreferencesResponse(
    @Json(name = "profileid") val id: Long,
    @Json(name = "segmentQA") val questions: List<QuestionResponse> = emptyList(),
    @Json(name = "categories") val categories: List<Int> = emptyList()
)
