package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text whose font size and line height are adjusted on text layout, starting from the
 * given (or the style's) values, with [minFontSize] as the lower bound.
 * The text is not drawn until its size has been determined.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    fontFamily: FontFamily,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow,
    style: TextStyle,
) {
    // An unspecified argument falls back to the style's value, so an explicit fontSize or
    // lineHeight takes precedence over the style.
    val initialFontSize = fontSize.takeIf { it != TextUnit.Unspecified } ?: style.fontSize
    val initialLineHeight = lineHeight.takeIf { it != TextUnit.Unspecified } ?: style.lineHeight

    // Keyed on text and initial sizes, so a change starts again from the initial sizes and is hidden
    // until measured again.
    val mBookStats = remember(text, initialFontSize, initialLineHeight) { mutableStateOf(Pair(initialFontSize, initialLineHeight)) }
    val isFontSizeDetermined = remember(text, initialFontSize, initialLineHeight) { mutableStateOf(false) }

    // The callback is rebuilt whenever the bounds or the state holders change, so it never writes
    // into stale state.
    val onTextLayout = remember(minFontSize, initialFontSize, initialLineHeight, mBookStats, isFontSizeDetermined) {
        AutoSizeCallback(
            minFontSize = minFontSize,
            initialFontSize = initialFontSize,
            initialLineHeight = initialLineHeight,
            mBookStats = mBookStats,
            isFontSizeDetermined = isFontSizeDetermined,
        )
    }

    // Layout still runs while the text is not drawn, so onTextLayout can settle the size without
    // showing the intermediate ones.
    val drawInvisibleIfNotReady = modifier.drawWithContent {
        if (isFontSizeDetermined.value) {
            drawContent()
        }
    }

    Text(
        text = text,
        modifier = drawInvisibleIfNotReady,
        color = color,
        letterSpacing = letterSpacing,
        style = style,
        fontFamily = fontFamily,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        overflow = overflow,
        fontSize = mBookStats.value.first,
        lineHeight = mBookStats.value.second,
    )
}

/**
 * Text-layout callback of AutoSizeText: while the laid-out text overflows, font size and line
 * height shrink by the same step, never below [minFontSize]; once it fits, or the minimum is
 * reached, the size counts as determined and the text is drawn.
 */
class AutoSizeCallback(
    private val minFontSize: TextUnit,
    private val initialFontSize: TextUnit,
    private val initialLineHeight: TextUnit,
    private val mBookStats: MutableState<Pair<TextUnit, TextUnit>>,
    private val isFontSizeDetermined: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (isFontSizeDetermined.value) return
        val (fontSize, lineHeight) = mBookStats.value
        if (!result.hasVisualOverflow || !fontSize.isSp || fontSize.value <= minFontSize.value) {
            isFontSizeDetermined.value = true
            return
        }
        val nextFontSize = maxOf(fontSize.value * SHRINK_STEP, minFontSize.value)
        // The line height keeps its ratio to the font size of the initial values.
        val nextLineHeight =
            if (lineHeight.isSp && initialFontSize.isSp) (nextFontSize * initialLineHeight.value / initialFontSize.value).sp else lineHeight
        mBookStats.value = Pair(nextFontSize.sp, nextLineHeight)
    }

    private companion object {
        const val SHRINK_STEP = 0.9f
    }
}
