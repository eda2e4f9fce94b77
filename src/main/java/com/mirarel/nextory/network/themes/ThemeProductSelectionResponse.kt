package com.mirarel.nextory.network.themes

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/** Child entry of a [ThemeCollectionResponse]. */
@JsonClass(generateAdapter = true)
data class ThemeProductSelectionResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "color") val color: String?,
    @Json(name = "show_filter") val showFilter: Boolean = false,
    @Json(name = "sort_fields") val sortFields: List<SortFieldResponse> = emptyList(),
)
