/*
 * Draws text whose last visible line fades into a background colour at its right end. The Text's
 * layout callback stores the right edge and top of the last shown line in remembered state. The
 * draw modifier reads that state to build a horizontal gradient ending at that edge, and paints it
 * over the text after drawing the content. Without a given background, the selection background
 * colour from the composition is used.
 */
package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

@Composable
fun BlurEndedText(
    text: String,
    modifier: Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    fadeLength: Dp = Dimens2.textFadeLength,
    maxLines: Int = 1,
) {
    val backgroundColor2 = backgroundColor.takeIf { it != Color.Unspecified }
        ?: LocalTextSelectionColors.current.backgroundColor

    // Gradient stops: nearly transparent at the start, full colour from two thirds of the fade
    // width onward; with fadeWidth 30 px and an edge at 200 px, the fade runs from 170 and is
    // solid from about 190.
    val fadeColermix = arrayOf(
        0.00f to backgroundColor2.copy(alpha = 0.01f),
        0.67f to backgroundColor2,
        1.00f to backgroundColor2
    )

    // Right edge in pixels of the last shown line, written by onTextLayout; the gradient ends
    // here.
    var scrollOffset: Float by remember {
        mutableFloatStateOf(0f)
    }

    // Top of the last shown line, so the fade only covers that line.
    var lastLineTop: Float by remember {
        mutableFloatStateOf(0f)
    }

    // Only maxLines above 1 turns on wrapping, so the default of 1 keeps the text on one line.
    val isMultiLine: Boolean = maxLines > 1

    val modifier2 = modifier
        .graphicsLayer {  }
        .drawWithCache {
            // Paints the background colour over the end of the last visible line so the text fades out.
            val fadeWidth = fadeLength.toPx()
            val brush = Brush.horizontalGradient(
                *fadeColermix,
                startX = scrollOffset - fadeWidth,
                endX = scrollOffset,
            )
            onDrawWithContent {
                drawContent()
                // With no size given, the rect fills from the last line's top to the bottom-right
                // of the draw area; past endX the gradient clamps to the solid colour.
                drawRect(brush = brush, topLeft = Offset(0f, lastLineTop))
            }
        }

    // minOf(maxLines, lineCount) - 1 picks the last visible line; with maxLines 3 and text laid
    // out in 2 lines, index 1 is used.
    Text(
        text = text,
        modifier = modifier2,
        textAlign = textAlign,
        color = color,
        softWrap = isMultiLine,
        maxLines = maxLines,
        onTextLayout = { layoutResult ->
            scrollOffset = layoutResult.getLineRight(minOf(maxLines, layoutResult.lineCount) - 1)
            lastLineTop = layoutResult.getLineTop(minOf(maxLines, layoutResult.lineCount) - 1)
        },
        style = style,
    )
}
