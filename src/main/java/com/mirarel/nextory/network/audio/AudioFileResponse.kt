/*
 * Describes one audio file: a required idref, a required uri and three required integers, plus a
 * title and a file_id that may be null.
 */
package com.mirarel.nextory.network.audio

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AudioFileResponse(
    @Json(name = "idref") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "file_id") val fileId: String?,
    @Json(name = "start_at") val startAt: Int,
    @Json(name = "end_at") val endAt: Int,
    @Json(name = "duration") val duration: Int,
    @Json(name = "uri") val url: String,
)
