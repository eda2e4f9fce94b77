/*
 * Holds one library list from JSON, with flags for offline use, editing, deletion and frozen
 * contents, plus dates, cover images, an optional series entry and optional filters.
 */
package com.mirarel.nextory.network.library

import com.mirarel.nextory.network.json.InstantAsString
import java.time.Instant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryListResponse(
    val id: String,
    val name: String,
    @Json(name = "offline_available") val isAvailableOffline: Boolean,
    val editable: Boolean,
    val deletable: Boolean,
    @Json(name = "is_content_frozen") val isContentFrozen: Boolean,
    val type: String,
    @Json(name = "book_count") val bookCount: Int = 0,
    @InstantAsString @Json(name = "created_date") val createdDate: Instant,
    @Json(name = "cover_images") val coverImages: List<String> = emptyList(),
    @InstantAsString @Json(name = "latest_edition_date") val lastEditionDate: Instant?,
    @Json(name = "series_entry") val seriesEntry: SeriesEntryResponse?,
    val filters: List<LibraryFilterResponse>?
)
