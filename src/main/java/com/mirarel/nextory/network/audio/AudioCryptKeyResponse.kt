package com.mirarel.nextory.network.audio

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * key and url are both required strings; an absent or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class AudioCryptKeyResponse(
    @NamedOption("key") val key: String,
    @NamedOption("url") val url: String,
)
