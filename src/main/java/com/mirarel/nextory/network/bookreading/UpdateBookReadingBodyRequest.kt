/*
 * Wraps one reading position as the request body under the key position. Position has the same
 * fields as the response, except that page_number defaults to null when it is not given.
 */
package com.mirarel.nextory.network.bookreading

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateBookReadingBodyRequest(
    @Json(name = "position") val position: Position
) {
    @JsonClass(generateAdapter = true)
    data class Position(
        @Json(name = "elapsed_time") val elapsedTime: Int?,
        @Json(name = "page_number") val pageNumber: Int? = null,
        @Json(name = "path") val path: String?,
        @Json(name = "idref") val idRef: String?,
        @Json(name = "percentage") val percentage: Float,
        @Json(name = "reached_at") val reachedAt: String
    )
}
