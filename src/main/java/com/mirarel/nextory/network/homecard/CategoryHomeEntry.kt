package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Every field is required and non-null, so the generated adapter rejects any missing or null key.
 */
@JsonClass(generateAdapter = true)
data class CategoryHomeEntry(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "is_parent") val isParent: Boolean,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "show_filter") val showFilter: Boolean,
    @NamedOption(name = "sort_fields") val sortFieldResponses: List<SortFieldResponse>,
)
