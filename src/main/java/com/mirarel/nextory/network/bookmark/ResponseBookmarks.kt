/*
 * Wraps a JSON object whose single required key, bookmarks, holds a list of BookmarkResponse.
 */
package com.mirarel.nextory.network.bookmark

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBookmarks(
    @Json(name = "bookmarks") val bookmarks: List<BookmarkResponse>
)
