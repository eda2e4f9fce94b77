/*
 * Holds a total and the list of per-category items, read from total_count and category_list.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoryStatsResponse(
    @Json(name = "total_count")
    val totalCount: Int,
    @Json(name = "category_list")
    val categoryList: List<CategoryStatsItemResponse>
)
