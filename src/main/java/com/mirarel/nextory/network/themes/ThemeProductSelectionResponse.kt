package com.mirarel.nextory.network.themes

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.JsonClass
import unnamed.NamedOption

/** Child entry of a [ThemeCollectionResponse]. */
@JsonClass(generateAdapter = true)
data class ThemeProductSelectionResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "color") val color: String?,
    @NamedOption(name = "show_filter") val showFilter: Boolean = false,
    @NamedOption(name = "sort_fields") val sortFields: List<SortFieldResponse> = emptyList(),
)
