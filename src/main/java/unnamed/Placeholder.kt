package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A skeleton box in the palette's skeleton colour; with shimmer on, the shimmer band moves over it. */
@Composable
fun placeholder(
    shimmer: Boolean,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(Dimens.cornerRadius),
) {
    Box(modifier.clip(shape).background(NextoryThemeDefaults.additionalColorScheme.skeleton)) {
        unnamed.shimmer(animate = shimmer, shape = shape, widthFraction = 1f)
    }
}

/** Draws the shimmer band: the colour stops spread over width, shifted right by offset. */
class ShimmerBrush(
    private val width: Float,
    private val colorStops: Array<Pair<Float, Color>>,
    private val offset: MutableFloatState,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val start = offset.floatValue - width
        scope.drawRect(
            Brush.linearGradient(
                colorStops = colorStops,
                start = Offset(start, 0f),
                end = Offset(start + width, 0f),
            )
        )
    }
}
