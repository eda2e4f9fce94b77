/*
 * Defines the request body that wraps one bookmark under the key bookmark; the inner type mirrors
 * BookmarkResponse without its id, with spine_id and bookmarked_at required.
 */
package com.mirarel.nextory.network.bookmark

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBookmarkBody(
    @Json(name = "bookmark") val bookmark: UpdateBookmark
) {
    /**
     * Serialized by UpdateBookmarkBody_UpdateBookmarkJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class UpdateBookmark(
        @Json(name = "spine_id") val spineId: String,
        @Json(name = "path") val path: String?,
        @Json(name = "position") val position: Double?,
        @Json(name = "blurb") val blurb: String?,
        @Json(name = "elapsed_time_in_spine") val elapsedTimeInSpine: Long?,
        @Json(name = "bookmarked_at") val bookmarkedAt: String,
        @Json(name = "note") val note: String?
    )
}
