package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A product's cover image: its URL, its width-to-height ratio and its background colour (a hex
 * string; null when the API gives none), as a format carries them (coverUrl, ratio, color).
 */
data class Book @JvmOverloads constructor(
    @JvmField val imageUrl: String? = null,
    @JvmField val aspectRatio: Float = 1f,
    @JvmField val color: String? = null,
) {
    /** The cover's background colour; the theme's placeholder colour when the cover gives none. */
    val backgroundColor: Color
        @Composable get() = color?.let { Color(android.graphics.Color.parseColor(it)) }
            ?: AppTheme.colors.placeholder
}
