package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Both fields are required; the list maps from the JSON key category_list.
 */
@JsonClass(generateAdapter = true)
data class CategoryStatsResponse(
    @NamedOption(name = "total_count")
    val totalCount: Int,
    @NamedOption(name = "category_list")
    val categoryList: List<CategoryStatsItemResponse>
)
