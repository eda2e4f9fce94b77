/*
 * Models a response body holding a list of categories, each with an icon, read from the
 * "category_icons" key.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryWithIconListResponse(
    @Json(name = "category_icons")
    val categories: List<CategoryWithIconResponse>
)
