/*
 * Holds the reader and audio settings decoded from a book-settings JSON response, with each
 * property bound to a snake_case key. Any key missing from the JSON takes its constructor default
 * through the generated adapter's mask path.
 */
package com.mirarel.nextory.network.booksettings

import unnamed.DefaultTextSettings
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class BookSettingsResponse(
    @param:Json(name = "audio_speed")
    val audioSpeed: Float = 1.0f,
    @param:Json(name = "font_size") val fontSize: Int = 18,
    @param:Json(name = "font_family") val fontFamily: String = "",
    @param:Json(name = "margin_size") val marginSize: String = DefaultTextSettings.defaultSize.value,
    @param:Json(name = "sleep_timer") val sleepTimer: Int = 0,
    @param:Json(name = "spread") val spread: Boolean = false,
    @param:Json(name = "theme") val theme: String = DefaultTextSettings.defaultWeight.themeName,
)
