package com.mirarel.nextory.network.booksettings

import unnamed.DefaultTextSettings
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Every property has a default, so any key may be absent from the JSON; the adapter then builds
 * the object through the defaults constructor instead of supplying the value.
 */
@JsonClass(generateAdapter = true)
internal data class BookSettingsResponse(
    @param:NamedOption(name = "audio_speed")
    val audioSpeed: Float = 1.0f,
    @param:NamedOption(name = "font_size") val fontSize: Int = 18,
    @param:NamedOption(name = "font_family") val fontFamily: String = "",
    @param:NamedOption(name = "margin_size") val marginSize: String = DefaultTextSettings.defaultSize.value,
    @param:NamedOption(name = "sleep_timer") val sleepTimer: Int = 0,
    @param:NamedOption(name = "spread") val spread: Boolean = false,
    @param:NamedOption(name = "theme") val theme: String = DefaultTextSettings.defaultWeight.themeName,
)
