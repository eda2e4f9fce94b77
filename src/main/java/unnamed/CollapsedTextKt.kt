/*
 * Renders a block of text that shows a limited number of lines with an ellipsis, plus a show-more
 * button underneath. The two presets pick the style, the padding and a limit of 3 or 2 lines.
 * `CollapsedText` keeps the line limit, a layout callback and a further state in remembered state.
 * It hands them to one click handler that both the text and the button run. While the limit stays
 * at `maxLines` the button is shown, and once it grows past it the caller's content is shown
 * instead.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * `textWidth` is used as the text's horizontal padding and must be at least `Dimens.largePadding`,
 * or `CollapsedText` throws.
 */
@Composable
fun LargeCollapsedText(text: String, textWidth: Float,
                       modifier: Modifier, collapsedContent: @Composable (ColumnScope.() -> Unit) = CollapsedPlaceholders.largeDefault
) {
    AppTypography.applyTheme(MaterialTheme)

    CollapsedText(
        text = text,
        textStyle = TextStyles2.bodyLarge,
        showMoreTextStyle = TextStyles2.largeLabel,
        buttonHorizontalPadding = Dimens.largePadding,
        textHorizontalPadding = textWidth,
        maxLines = 3,
        modifier = modifier,
        collapsedContent = collapsedContent
    )
}

/**
 * Same shape as the large variant with two lines and smaller styles. `textWidth` must be at least
 * `Dimens.smallPadding`.
 */
@Composable
fun SmallCollapsedText(text: String, textWidth: Float,
                       modifier: Modifier, collapsedContent: @Composable (ColumnScope.() -> Unit) = CollapsedPlaceholders.smallDefault
) {
    AppTypography.applyTheme(MaterialTheme)

    CollapsedText(
        text = text, textStyle =  TextStyles2.bodyMedium, 
        showMoreTextStyle = TextStyles2.n,
        buttonHorizontalPadding = Dimens.smallPadding,
        textHorizontalPadding = textWidth, maxLines = 2,
        modifier = modifier, collapsedContent = collapsedContent
    )
}

@Composable
fun CollapsedText(text: String, textStyle: TextStyle, showMoreTextStyle: TextStyle,
                  buttonHorizontalPadding: Float, textHorizontalPadding: Float,
                  maxLines: Int, modifier: Modifier,
                  collapsedContent: @Composable (ColumnScope.() -> Unit)
) {
    val showMoreTopPadding = Dimens.smallPadding
    // The button adds `paddingDiff` outside its own content padding, so its label starts where the
    // text starts. For example, text padding 24 and button padding 16 give a diff of 8, and 8 + 16
    // = 24.
    val paddingDiff = textHorizontalPadding - buttonHorizontalPadding
    // An equal padding is allowed (diff 0). The exception is thrown during composition.
    if (paddingDiff.dp < 0.dp) {
        throw IllegalArgumentException("text horizontal padding should be greater than button padding")
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    )
    {
        // `Text` reads this count as its line limit, so changing it recomposes the text with more
        // or fewer lines.
        val collapsedLinesCount = remember { mutableIntStateOf(maxLines) }
        // `Text` uses `.value` as its layout callback, so replacing the held callback changes what
        // runs on the next layout.
        val textToCheckLayout = remember { mutableStateOf<(TextLayoutResult) -> Unit>(EntityQueryTask(maxLines, collapsedLinesCount, 2) as (TextLayoutResult) -> Unit) }
        val collapsed = remember { mutableStateOf(LazyProvider(12)) }
        // Only this handler is keyed on `maxLines`. The states above are remembered without a key
        // and keep the `maxLines` they were first created with.
        val onClickShowMore = remember(maxLines) {
            SkeletonActionLambda(textToCheckLayout, collapsedLinesCount, maxLines, collapsed)
        }

        // `clickable` comes before `padding`, so the tap area includes the horizontal padding. The
        // null indication means tapping the text shows no ripple.
        Text(
            text = text,
            style = textStyle,
            maxLines = collapsedLinesCount.intValue,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = textToCheckLayout.value,
            color = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier
                .animateContentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick =  onClickShowMore
                )
                .padding(horizontal = textHorizontalPadding.dp, vertical = 0.dp)
        )
        // Once the text is expanded past the collapsed line count, the caller's content replaces the button
        if (collapsedLinesCount.intValue > maxLines) {
            collapsedContent()
        } else {
            // `PaddingValues(x)` pads all four sides of the button content, vertical included. The
            // top offset and `paddingDiff` are added outside the button.
            ShowMoreButton(values = PaddingValues(buttonHorizontalPadding.dp), style = showMoreTextStyle,
                onClick = onClickShowMore, modifier = Modifier
                    .padding(top = showMoreTopPadding.dp)
                    .padding(horizontal = paddingDiff.dp, vertical = 0.dp))
        }
    }
}

/**
 * Content and disabled colours are both `onBackground`, so the label looks the same whether
 * enabled or not.
 */
@Composable
fun ShowMoreButton(values: PaddingValues, style: TextStyle, onClick: () -> Unit, modifier: Modifier) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colorScheme.onBackground,
            disabledContentColor = MaterialTheme.colorScheme.onBackground
        ),
        contentPadding = values,
        content = {
            ShowMoreButtonContent(style)
        }
    )
}

/** The show-more button's label. */
@Composable
fun ShowMoreButtonContent(style: TextStyle) {
    Text(stringResource(R.string.read_more), style = style)
}

/** Default content once the text is expanded: nothing replaces the button. */
object CollapsedPlaceholders {
    /**
     * Both defaults are no-op lambdas in `ColumnScope`.
     */
    val largeDefault: @Composable (ColumnScope.() -> Unit) = {}
    val smallDefault: @Composable (ColumnScope.() -> Unit) = {}
}
