package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Required count; its generated adapter rejects a missing or null value.
 */
@JsonClass(generateAdapter = true)
data class CompletedBookStatsResponse(
    @NamedOption(name = "total_count") val totalCount: Int
)
