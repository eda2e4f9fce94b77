/*
 * Holds the categories array of a response; the key is required and has no default.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoryListResponse(
    @Json(name = "categories")
    val categories: List<CategoryResponse>
)
