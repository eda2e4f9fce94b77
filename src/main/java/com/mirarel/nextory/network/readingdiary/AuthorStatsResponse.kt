package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The JSON key author_list is bound to the property categoryList; keep this mapping when renaming
 * either side.
 */
@JsonClass(generateAdapter = true)
data class AuthorStatsResponse(
    @NamedOption(name = "total_count")
    val totalCount: Int,
    @NamedOption(name = "author_list")
    val categoryList: List<AuthorStatsItemResponse>
)
