/*
 * Models the list of authors under "onboarding_authors". Each nested Author holds an id, a name
 * and a list of title strings.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingAuthorResponse(
    @Json(name = "onboarding_authors")
    val authors: List<Author>
) {
    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "id")
        val id: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "titles")
        val titles: List<String>
    )
}
