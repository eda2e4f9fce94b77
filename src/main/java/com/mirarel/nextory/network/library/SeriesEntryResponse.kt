/*
 * Wraps an optional series under the series key of a series entry.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesEntryResponse(
    @Json(name = "series") val series: LibrarySeriesResponse?
)
