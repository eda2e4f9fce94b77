/*
 * Holds two required strings read from the JSON keys key and url.
 */
package com.mirarel.nextory.network.audio

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AudioCryptKeyResponse(
    @Json(name = "key") val key: String,
    @Json(name = "url") val url: String,
)
