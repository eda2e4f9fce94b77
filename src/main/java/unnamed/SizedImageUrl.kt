package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * The image URL that asks the image server for the given width, in pixels of this screen, through
 * its w parameter (the form ImageWidthUrlResolver and the cover carousel use).
 */
@Composable
fun sizedImageUrl(url: String, width: Dp): String {
    val widthPx = with(LocalDensity.current) { width.roundToPx() }
    return url + (if ('?' in url) "&w=" else "?w=") + widthPx
}
