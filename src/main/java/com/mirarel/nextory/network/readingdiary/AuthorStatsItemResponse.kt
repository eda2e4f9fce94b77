/*
 * Holds one author's name and a count, both required when Moshi parses it.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AuthorStatsItemResponse(
    @Json(name = "author_name")
    val authorName: String,
    @Json(name = "count")
    val count: Int
)
