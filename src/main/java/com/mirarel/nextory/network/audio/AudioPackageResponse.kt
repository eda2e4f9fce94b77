package com.mirarel.nextory.network.audio

import java.time.OffsetDateTime
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * cryptKeys and slicedAt default to null, so a response without "crypt_keys" or "sliced_at" still
 * parses.
 */
@JsonClass(generateAdapter = true)
data class AudioPackageResponse(
    @NamedOption("duration") val duration: Int,
    @NamedOption("files") val files: List<AudioFileResponse>,
    @NamedOption("crypt_keys") val cryptKeys: List<AudioCryptKeyResponse>? = null,
    @NamedOption("sliced_at") val slicedAt: OffsetDateTime? = null,
)
