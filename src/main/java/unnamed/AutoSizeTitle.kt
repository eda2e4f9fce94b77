/*
 * Shows a centred title of up to two lines that shrinks from titleLarge to titleMedium to
 * titleSmall until the second line is no longer ellipsized. onTextLayout drives this through two
 * remembered states: the current style, and a flag that keeps drawing off while a smaller style is
 * still to be tried.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun AutoSizeTitle(title: String, modifier: Modifier, color: Color = NextoryThemeDefaults.additionalColorScheme.titleColor) {
        AppTypography.applyTheme( MaterialTheme )

    val defaultTextStyle = TextStyles2.titleLarge
    val textStyle1Line = TextStyles2.titleMedium
    val textStyle2Line = TextStyles2.titleSmall

    var textStyle by remember {
        mutableStateOf(value = defaultTextStyle)
    }
    var readyToDraw by remember {
        mutableStateOf(value = false)
    }

    Text(
        text = title,
        modifier = modifier.wrapContentHeight(Alignment.CenterVertically)
            // Text stays hidden until a style has been picked
            .drawWithContent {
                if (readyToDraw) {
                    drawContent()
                }
            },
        color = color,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        onTextLayout = { result ->
                val isOverflowing = result.lineCount > 1 && result.isLineEllipsized( 1)
                if (isOverflowing ) {
                    // False until titleSmall is reached, so the text stays hidden while a smaller
                    // style is tried.
                    readyToDraw = textStyle == textStyle2Line
                    // Each overflowing layout steps one size down, and from titleSmall it stays
                    // there. Example: a title ellipsized at titleLarge and at titleMedium goes
                    // Large, Medium, Small; if it is still ellipsized at Small, it is drawn there
                    // with the ellipsis.
                    textStyle = if (textStyle == defaultTextStyle)
                        textStyle1Line
                    else
                        textStyle2Line
                } else {
                    // The text fits in two lines without an ellipsis, so the current style is kept
                    // and drawing starts.
                    readyToDraw = true
                }

        },
        style = textStyle
    )
}
