/*
 * Models a series as a numeric id and a title, both required.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibrarySeriesResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String
)
