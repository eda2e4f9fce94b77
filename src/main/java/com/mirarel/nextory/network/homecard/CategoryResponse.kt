/*
 * Category data as read from JSON. Only small_image may be absent or null, in which case imageUrl
 * stays null; the other four keys are required.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "show_filter") val showFilter: Boolean,
    @Json(name = "sort_fields") val sortFieldResponses: List<SortFieldResponse>,
    @Json(name = "small_image") val imageUrl: String? = null,
)
