/*
 * Request body that wraps the seven reader and audio settings under a single reader_settings key.
 * Unlike BookSettingsResponse, ReaderSettingsBody declares no defaults, so its adapter requires
 * every key to be present when parsing.
 */
package com.mirarel.nextory.network.booksettings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class UpdateBookSettingsBody(
    @param:Json(name = "reader_settings") val readerSettings: ReaderSettingsBody,
) {
    @JsonClass(generateAdapter = true)
    data class ReaderSettingsBody(
        @param:Json(name = "audio_speed")
        val audioSpeed: Float,
        @param:Json(name = "font_size") val fontSize: Int,
        @param:Json(name = "font_family") val fontFamily: String,
        @param:Json(name = "margin_size") val marginSize: String,
        @param:Json(name = "sleep_timer") val sleepTimer: Int,
        @param:Json(name = "spread") val spread: Boolean,
        @param:Json(name = "theme") val theme: String,
    )
}
