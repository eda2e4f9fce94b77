/*
 * Holds a package's duration and file list, both required, plus crypt keys and a slice time that
 * default to null when absent.
 */
package com.mirarel.nextory.network.audio

import java.time.OffsetDateTime
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AudioPackageResponse(
    @Json(name = "duration") val duration: Int,
    @Json(name = "files") val files: List<AudioFileResponse>,
    @Json(name = "crypt_keys") val cryptKeys: List<AudioCryptKeyResponse>? = null,
    @Json(name = "sliced_at") val slicedAt: OffsetDateTime? = null,
)
