package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** What a cover image shows while it loads and when it fails: the palette's placeholder colour. */
object CoverImageDefaults {
    val placeholder: Painter
        @Composable get() = ColorPainter(NextoryThemeDefaults.additionalColorScheme.placeholder)

    val error: Painter
        @Composable get() = ColorPainter(NextoryThemeDefaults.additionalColorScheme.placeholder)
}
