/*
 * Draws the value with Material 3's LinearProgressIndicator, in the theme's onBackground colour on
 * a surfaceVariant track.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The reading progress of an ongoing product (0..1) as a thin rounded bar. */
@Composable
fun OngoingProgressIndicator(progress: Float, modifier: Modifier = Modifier) {
    // The progress goes in as a lambda, so the value is read when the bar is drawn. coerceIn
    // clamps bad input, so 1.4 draws as a full bar and -0.2 as an empty one. A 2 dp corner on the
    // 4 dp height rounds both ends fully.
    LinearProgressIndicator(
        progress = { progress.coerceIn(0f, 1f) },
        modifier = modifier.height(4.dp).clip(RoundedCornerShape(2.dp)),
        color = MaterialTheme.colorScheme.onBackground,
        trackColor = MaterialTheme.colorScheme.surfaceVariant,
    )
}
