package com.mirarel.nextory.network.audio

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * JSON "idref" maps to id and "uri" maps to url. Only title and fileId may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class AudioFileResponse(
    @Json("idref") val id: String,
    @Json("title") val title: String?,
    @Json("file_id") val fileId: String?,
    @Json("start_at") val startAt: Int,
    @Json("end_at") val endAt: Int,
    @Json("duration") val duration: Int,
    @Json("uri") val url: String,
)
