package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Only imageUrl, read from "small_image", may be absent or null; it defaults to null.
 */
@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "show_filter") val showFilter: Boolean,
    @NamedOption(name = "sort_fields") val sortFieldResponses: List<SortFieldResponse>,
    @NamedOption(name = "small_image") val imageUrl: String? = null,
)
