/*
 * Titled group of category entries decoded from the JSON keys title and categories. Both are
 * required, and the list may be empty.
 */
package com.mirarel.nextory.network.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesHomeEntry(
    @Json(name = "title") val title: String,
    @Json(name = "categories") val categories: List<CategoryHomeEntry>
)
