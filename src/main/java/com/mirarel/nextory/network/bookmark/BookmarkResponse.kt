/*
 * Models one bookmark as it arrives in JSON: id, spine_id and bookmarked_at are required and
 * non-null, while path, position, blurb, elapsed_time_in_spine and note may be absent or null.
 */
package com.mirarel.nextory.network.bookmark

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "spine_id") val spineId: String,
    @Json(name = "path") val path: String?,
    @Json(name = "position") val position: Double?,
    @Json(name = "blurb") val blurb: String?,
    @Json(name = "elapsed_time_in_spine") val elapsedTimeInSpine: Long?,
    @Json(name = "bookmarked_at") val bookmarkedAt: String,
    @Json(name = "note") val note: String?
)
