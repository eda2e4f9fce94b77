/*
 * Holds the list read from "sub_categories"; each entry is an integer id and a title, and the
 * adapters for these types require both.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingSubCategoryResponse(
    @Json(name = "sub_categories") val categories: List<SubCategoryResponse>
) {
    @JsonClass(generateAdapter = true)
    data class SubCategoryResponse(
        @Json(name = "id") val id: Int,
        @Json(name = "title") val title: String
    )
}
