package com.mirarel.nextory.network.themes

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Wire representation of a single theme collection.
 */
@JsonClass(generateAdapter = true)
data class ThemeCollectionResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String,
    @Json(name = "color") val color: String?,
    @Json(name = "products_count") val productsCount: Int = 0,
    @Json(name = "show_filter") val showFilter: Boolean = false,
    @Json(name = "sort_fields") val sortFields: List<SortFieldResponse> = emptyList(),
    @Json(name = "children") val children: List<ThemeProductSelectionResponse> = emptyList(),
)
