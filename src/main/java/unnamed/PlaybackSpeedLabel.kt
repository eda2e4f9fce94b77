package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** The player's speed button label, e.g. "1.5x" (one decimal, default locale). */
@Composable
fun PlaybackSpeedLabel(speed: Float) {
    // Formatted again only when speed changes.
    val text = remember(speed) { String.format("%.1fx", speed) }
    Text(
        text = text,
        modifier = Modifier.padding(vertical = Dimens.labelPadding),
        textAlign = TextAlign.Center,
        style = TextStyles2.labelStyle,
    )
}
