/*
 * Models the onboarding category list under "categories". Each nested CategoryResponse carries an
 * id, a display name, a selection flag and two image URLs.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingCategoryResponse(
    @Json(name = "categories")
    val categories: List<CategoryResponse>
) {
    /**
     * subType is the only nullable field, and it defaults to null when a caller omits it.
     */
    @JsonClass(generateAdapter = true)
    data class CategoryResponse(
        @Json(name = "categoryId")
        val categoryId: Int,
        @Json(name = "displayName")
        val displayName: String,
        @Json(name = "selected")
        val selected: Boolean,
        @Json(name = "smallImageUrl")
        val smallImageUrl: String,
        @Json(name = "largeImageUrl")
        val largeImageUrl: String,
        @Json(name = "subType")
        val subType: Int? = null
    )
}
