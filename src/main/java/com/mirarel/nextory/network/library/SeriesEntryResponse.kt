package com.mirarel.nextory.network.library

import unnamed.Json
import unnamed.JsonClass

/**
 * The series field is nullable, so an entry may carry no series.
 */
@JsonClass(generateAdapter = true)
data class SeriesEntryResponse(
    @Json(name = "series") val series: LibrarySeriesResponse?
)
