package no.ixvora.chatsdk.chat.presentation.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

object ColorUtils {
    private const val MIN_CONTRAST = 4.5

    private fun contrast(a: Color, b: Color): Double {
        val la = a.luminance() + 0.05
        val lb = b.luminance() + 0.05
        return (maxOf(la, lb) / minOf(la, lb)).toDouble()
    }

    /**
     * Keeps [color] when it is readable on [background]; otherwise whichever of [light] and
     * [dark] stands out more from it.
     */
    fun readableTextColor(color: Color, background: Color, light: Color, dark: Color): Color {
        if (contrast(color, background) >= MIN_CONTRAST) return color
        return if (contrast(light, background) >= contrast(dark, background)) light else dark
    }
}
