/*
 * Draws a colored Box whose content can be overlaid with vertical gradient strips at the top, the
 * bottom or both. Each strip fades from the background color at its edge to transparent, so
 * content scrolling under the strip appears to blend into the background. drawVerticalBlurContent
 * places the strips, and drawBlurBox draws each one.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object SurfaceHelper {
    @Composable
    fun drawBlurBox(
        height: Dp,
        color: Color,
        edge: BlurEdge,
        modifier: Modifier,
    ) {
        // Brush.verticalGradient puts the first color at the top, so a top edge is solid at the
        // top and a bottom edge is solid at the bottom. Because this when is an expression, any
        // new BlurEdge subtype needs a branch here.
        val colors =
            when (edge) {
                is TopBlurEdge -> {
                    listOf(color, Color.Transparent)
                }

                is BottomBlurEdge -> {
                    listOf(Color.Transparent, color)
                }
            }
        Box(
            modifier =
                modifier
                    .fillMaxWidth()
                    .height(height)
                    .background(brush = Brush.verticalGradient(colors)),
        )
    }

    @Composable
    fun drawVerticalBlurContent(
        color: Color,
        modifier: Modifier,
        height: Dp = Dimens.blurHeight,
        showTop: Boolean,
        showBottom: Boolean,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // The caller's modifier sizes and colors only the outer Box; each strip gets a fresh
        // Modifier that only aligns it.
        Box(
            modifier = modifier.background(color),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
            // The strips are emitted after the content, so Box draws them above it.
            if (showTop) {
                // top blur
                drawBlurBox(
                    height,
                    color,
                    TopBlurEdge,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }

            if (showBottom) {
                // bot blur
                drawBlurBox(
                    height,
                    color,
                    BottomBlurEdge,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
    }
}
