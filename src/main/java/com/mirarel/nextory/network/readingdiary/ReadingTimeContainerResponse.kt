/*
 * Wraps the monthly reading-time object found under the JSON member "reading_time".
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class ReadingTimeContainerResponse(
    @Json(name = "reading_time")
    val readingTime: ReadingTimeResponse,
)
