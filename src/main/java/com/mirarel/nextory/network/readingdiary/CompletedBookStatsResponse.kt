/*
 * Carries one total_count integer, read and written by CompletedBookStatsResponseJsonAdapter.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CompletedBookStatsResponse(
    @Json(name = "total_count") val totalCount: Int
)
