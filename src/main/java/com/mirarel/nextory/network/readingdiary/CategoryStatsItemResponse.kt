/*
 * Holds one category's name, id, level and count; Moshi parsing requires all four fields, and none
 * has a default.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoryStatsItemResponse(
    @Json(name = "category_name")
    val categoryName: String,
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "category_level")
    val categoryLevel: Int,
    @Json(name = "count")
    val count: Int
)
