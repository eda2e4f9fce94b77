/*
 * Carries a non-null list of integer category ids under the category_ids JSON key.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileCategoryPreferenceBody(
    @param:Json(name = "category_ids") val categoryIds: List<Int>,
)
