package com.mirarel.nextory.network.booksettings

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * This is the request wrapper that nests the settings under "reader_settings". Unlike
 * BookSettingsResponse, it has no defaults, so every field must be supplied.
 */
@JsonClass(generateAdapter = true)
internal data class UpdateBookSettingsBody(
    @param:NamedOption(name = "reader_settings") val readerSettings: ReaderSettingsBody,
) {
    /**
     * It uses the same seven wire names as BookSettingsResponse, but each one is required when
     * parsing.
     */
    @JsonClass(generateAdapter = true)
    data class ReaderSettingsBody(
        @param:NamedOption(name = "audio_speed")
        val audioSpeed: Float,
        @param:NamedOption(name = "font_size") val fontSize: Int,
        @param:NamedOption(name = "font_family") val fontFamily: String,
        @param:NamedOption(name = "margin_size") val marginSize: String,
        @param:NamedOption(name = "sleep_timer") val sleepTimer: Int,
        @param:NamedOption(name = "spread") val spread: Boolean,
        @param:NamedOption(name = "theme") val theme: String,
    )
}
