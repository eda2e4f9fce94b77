package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * All four fields are required; there are no defaults, so any missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class CategoryStatsItemResponse(
    @NamedOption(name = "category_name")
    val categoryName: String,
    @NamedOption(name = "category_id")
    val categoryId: Int,
    @NamedOption(name = "category_level")
    val categoryLevel: Int,
    @NamedOption(name = "count")
    val count: Int
)
