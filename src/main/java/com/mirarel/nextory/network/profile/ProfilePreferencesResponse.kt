package com.mirarel.nextory.network.profile

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Absent "segmentQA" or "categories" keys become empty lists; "profileid" has no default.
 */
@JsonClass(generateAdapter = true)
data class ProfilePreferencesResponse(
    @NamedOption(name = "profileid") val id: Long,
    @NamedOption(name = "segmentQA") val questions: List<QuestionResponse> = emptyList(),
    @NamedOption(name = "categories") val categories: List<Int> = emptyList()
)
