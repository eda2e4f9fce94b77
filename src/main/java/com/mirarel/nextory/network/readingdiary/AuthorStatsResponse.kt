/*
 * Holds a total and a list of per-author items; the JSON key author_list fills the property
 * categoryList.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AuthorStatsResponse(
    @Json(name = "total_count")
    val totalCount: Int,
    @Json(name = "author_list")
    val categoryList: List<AuthorStatsItemResponse>
)
