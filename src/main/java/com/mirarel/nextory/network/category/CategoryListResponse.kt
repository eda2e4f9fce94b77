package com.mirarel.nextory.network.category

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The categories list is required: a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class CategoryListResponse(
    @NamedOption(name = "categories")
    val categories: List<CategoryResponse>
)
