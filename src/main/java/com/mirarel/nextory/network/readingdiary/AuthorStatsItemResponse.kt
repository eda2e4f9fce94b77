package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Both fields are required and non-null; a payload lacking either fails to parse.
 */
@JsonClass(generateAdapter = true)
data class AuthorStatsItemResponse(
    @NamedOption(name = "author_name")
    val authorName: String,
    @NamedOption(name = "count")
    val count: Int
)
