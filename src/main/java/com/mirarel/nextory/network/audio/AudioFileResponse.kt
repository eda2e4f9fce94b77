package com.mirarel.nextory.network.audio

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * JSON "idref" maps to id and "uri" maps to url. Only title and fileId may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class AudioFileResponse(
    @NamedOption("idref") val id: String,
    @NamedOption("title") val title: String?,
    @NamedOption("file_id") val fileId: String?,
    @NamedOption("start_at") val startAt: Int,
    @NamedOption("end_at") val endAt: Int,
    @NamedOption("duration") val duration: Int,
    @NamedOption("uri") val url: String,
)
