/*
 * Draws a shimmer highlight: a box clipped to the given shape whose background is painted by
 * ShimmerBrush. The brush uses three colour stops, transparent at 0.3 and 0.7 around the opaque
 * base colour at 0.5. The band width is 250dp scaled by widthFraction. A remembered offset state
 * feeds the brush and moves only while animate is true.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.Pair

@Composable
fun shimmer(
    animate: Boolean,
    shape: Shape,
    modifier: Modifier = Modifier,
    widthFraction: Float,
) {
    val shimmerColors = arrayOf(
        Pair(
            0.3f,
            NextoryThemeDefaults.additionalColorScheme.base.copy(alpha = 0f)
        ),
        Pair(0.5f, NextoryThemeDefaults.additionalColorScheme.base),
        Pair(
            0.7f,
            NextoryThemeDefaults.additionalColorScheme.base.copy(alpha = 0f)
        )
    )
    val density = LocalDensity.current
    // For example, with widthFraction 0.4 on a density of 2, the width is 250 × 2 × 0.4 = 200 px.
    val width = with(density) { 250.dp.toPx() * widthFraction }

    val offset = remember {
        mutableFloatStateOf(0f)
    }

    // The offset only moves while animating; it sweeps across three shimmer widths.
    if (animate) {
        val infiniteTransition =
            rememberInfiniteTransition(label = "shimmerTransition")
        // Reading .value during composition writes each animation frame into offset. With a 3000
        // ms sweep and a width of 200 px, the offset goes from 0 to 600 px, about 0.2 px per ms.
        offset.floatValue = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 3 * width,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 3000,
                    easing = LinearEasing
                )
            ),
            label = "shimmerAnimation"
        ).value
    }

    val brush = remember(width, shimmerColors) {
        // The brush is given the offset state object itself, not a float snapshot.
        ShimmerBrush(width, shimmerColors, offset)
    }
    Box(
        modifier
            .clip(shape)
            .drawBehind(brush)
            .fillMaxSize()
    )
}
