package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws ProgressBar: the background line across the full width, then the progress line over the
 * first [progress] part of it, both through the vertical middle with a stroke of [strokeWidth] px.
 */
class ProgressBarOnDraw(
    private val colorBackground: Color,
    private val strokeWidth: Float,
    private val progress: Float,
    private val progressColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val y = scope.size.height / 2
        scope.drawLine(colorBackground, Offset(0f, y), Offset(scope.size.width, y), strokeWidth, StrokeCap.Round)
        scope.drawLine(progressColor, Offset(0f, y), Offset(scope.size.width * progress, y), strokeWidth, StrokeCap.Round)
    }
}
