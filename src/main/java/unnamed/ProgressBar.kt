/*
 * Draws a full-width progress bar on a Canvas, leaving the painting to ProgressBarOnDraw.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Color defaults come from the themes at composition: onSecondaryContainer for progress, and the
 * additional scheme's trackColor behind it.
 */
@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    progressHeight: Dp = 5.dp,
    progressStrokeWidth: Float = 16f,
    progressColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    progressBackgroundColor: Color = NextoryThemeDefaults.getAdditionalColorScheme().trackColor
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(progressHeight),
        onDraw = remember(progressBackgroundColor, progressStrokeWidth, progress, progressColor) {
            ProgressBarOnDraw(
                colorBackground = progressBackgroundColor,
                strokeWidth = progressStrokeWidth,
                progress = progress,
                progressColor = progressColor,
            )
        }
    )
}
