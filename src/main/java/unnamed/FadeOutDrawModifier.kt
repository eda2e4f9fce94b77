/*
 * A Compose draw callback in which one class serves three draw stages, chosen by mode. Mode 0 runs
 * in a cache scope and registers a mode 1 copy as the content-draw step, so both share the same
 * colors, fade length and progress state. Mode 1 erases a gradient strip over the content, and
 * mode 2 draws a gradient behind it. Progress is read during drawing, so a change to it triggers a
 * redraw.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class FadeOutDrawModifier(
    private val colors: Array<Pair<Float, Color>>,
    private val fadeLength: Float,
    private val progress: MutableFloatState,
    // 0: drawWithCache, 1: onDrawWithContent, 2: drawBehind
    private val mode: Int
) : (Any?) -> Any {

    /**
     * Shortcut for the draw-behind case: mode is fixed to 2, and the first two arguments are taken
     * in swapped order.
     */
    constructor(
        fadeLength: Float,
        colors: Array<Pair<Float, Color>>,
        progress: MutableFloatState
    ) : this(colors, fadeLength, progress, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val scope = p1 as CacheDrawScope
                return scope.onDrawWithContent(
                    FadeOutDrawModifier(colors, fadeLength, progress, 1) as ContentDrawScope.() -> Unit
                )
            }
            1 -> {
                val scope = p1 as ContentDrawScope
                // draw the original content
                scope.drawContent()
                val progressValue = progress.floatValue
                if (progressValue != 0f) {
                    // Example: at 400x200 px, density 2, fadeLength 24 and progress 50, the
                    // gradient runs from x 352 to 400 inside a bottom-anchored strip from y 150 to
                    // 200.
                    with(scope) {
                        // change the BlendMode to DstOut will enable clearing the gradient area
                        drawRect(
                            brush = Brush.horizontalGradient(
                                *colors,
                                startX = size.width - fadeLength.dp.toPx(),
                                endX = size.width
                            ),
                            topLeft = Offset(0f, size.height - progressValue),
                            size = size.copy(height = progressValue),
                            blendMode = BlendMode.DstOut
                        )
                    }
                }
                return Unit
            }
            else -> {
                val scope = p1 as DrawScope
                // Here fadeLength is used as raw pixels, not converted from dp; the gradient runs
                // diagonally from progress minus fadeLength to progress on both axes, and the rect
                // fills the whole draw size.
                val start = progress.floatValue - fadeLength
                scope.drawRoundRect(
                    brush = Brush.linearGradient(
                        *colors,
                        start = Offset(start, start),
                        end = Offset(progress.floatValue, progress.floatValue)
                    )
                )
                return Unit
            }
        }
    }
}
