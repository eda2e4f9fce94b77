/*
 * Fades a full-width hero header by drawing it in a graphics layer with the given alpha, passing
 * the texts and window size class through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
internal fun HeroBannerContent(
    alpha: Float,
    windowSizeClass: WindowSizeClass,
    headline: String,
    subheadline: String,
    buttonText: String,
) {
    val modifier =
        Modifier
            .fillMaxWidth()
            .graphicsLayer { this.alpha = alpha }
    HeroHeader(windowSizeClass, headline, subheadline, buttonText, modifier)
}
