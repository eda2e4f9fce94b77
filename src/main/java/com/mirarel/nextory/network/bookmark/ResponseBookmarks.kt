package com.mirarel.nextory.network.bookmark

import unnamed.Json
import unnamed.JsonClass

/**
 * Envelope for a list of bookmarks; the list is required but may be empty.
 */
@JsonClass(generateAdapter = true)
data class ResponseBookmarks(
    @Json(name = "bookmarks") val bookmarks: List<BookmarkResponse>
)
