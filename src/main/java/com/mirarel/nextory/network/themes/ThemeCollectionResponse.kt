package com.mirarel.nextory.network.themes

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Wire representation of a single theme collection.
 */
@JsonClass(generateAdapter = true)
data class ThemeCollectionResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "image") val image: String,
    @NamedOption(name = "color") val color: String?,
    @NamedOption(name = "products_count") val productsCount: Int = 0,
    @NamedOption(name = "show_filter") val showFilter: Boolean = false,
    @NamedOption(name = "sort_fields") val sortFields: List<SortFieldResponse> = emptyList(),
    @NamedOption(name = "children") val children: List<ThemeProductSelectionResponse> = emptyList(),
)
