/*
 * Holds one reading position parsed from JSON: optional elapsed time, page, path and idref, plus a
 * required percentage and reached-at string.
 */
package com.mirarel.nextory.network.bookreading

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BookReadingResponse(
    @Json(name = "elapsed_time") val elapsedTime: Int?,
    @Json(name = "page_number") val pageNumber: Int?,
    @Json(name = "path") val path: String?,
    @Json(name = "idref") val idRef: String?,
    @Json(name = "percentage") val percentage: Float,
    @Json(name = "reached_at") val reachedAt: String
)
