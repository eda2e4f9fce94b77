/*
 * Shows a row of home shortcut buttons, or a shimmer skeleton while magazine access is loading.
 * All buttons share one text style that starts large and drops to small once any label overflows.
 * A shared flag keeps them undrawn until a layout settles, so an overflowing large frame is never
 * shown. Magazine access and hasCategories decide which buttons appear.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

@Composable
fun HomeShortcuts(hasCategories: Boolean, magazineAccess: MagazineAccess, onSeriesClick: () -> Unit, onMagazinesClick: () -> Unit, onCategoriesClick: () -> Unit, modifier: Modifier) {
    val primaryStyle = TextStyles2.buttonLarge
    val secondaryStyle = TextStyles2.buttonSmall
    // Not keyed, so once switched to the small style it stays small for as long as this
    // composition lives; nothing here switches it back.
    val style = remember { mutableStateOf(primaryStyle) }
    // Starts false; every button's drawWithContent skips drawing until the layout callback sets
    // this true, and nothing sets it back.
    val isPressed = remember { mutableStateOf(false) }

    // Example: a large label overflows, so the style becomes small and the buttons lay out again;
    // the next result sets the flag and the buttons appear. An overflow already in the small style
    // also sets the flag, so small labels may still be clipped.
    val shortcutTextStyles = remember(primaryStyle, secondaryStyle) {
        { result: Any ->
            // A label that overflows in the large style switches every button to the small one;
            // the buttons are drawn once the labels fit.
            if ((result as TextLayoutResult).hasVisualOverflow && style.value == primaryStyle) style.value = secondaryStyle
            else isPressed.value = true
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // While loading, the skeleton replaces every button.
        if (magazineAccess == MagazineAccess.Loading) {
            HomeShortcutsSkeleton()
        } else {
            // The series button is shown in every loaded state; its end padding separates it from
            // the next button.
            ButtonSecondaryLarge(
                onClick = onSeriesClick,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Dimens.s)
                    .testTag("HomeShortcuts.SeriesButton")
                    .drawWithContent { if (isPressed.value) drawContent() },
                text = stringResource(R.string.search_series_label),
                textStyle = style.value,
                onDispatch = shortcutTextStyles
            )
            // Allowed shows magazines plus an optional categories button; any other access value
            // shows the categories button alone, whatever hasCategories is.
            if (magazineAccess == MagazineAccess.Allowed) {
                ButtonSecondaryLarge(
                    onClick = onMagazinesClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = if (hasCategories) Dimens.s else 0.dp)
                        .testTag("HomeShortcuts.MagazinesButton")
                        .drawWithContent { if (isPressed.value) drawContent() },
                    text = stringResource(R.string.global_magazines_label),
                    textStyle = style.value,
                    onDispatch = shortcutTextStyles
                )
                if (hasCategories) {
                    ButtonSecondaryLarge(
                        onClick = onCategoriesClick,
                        modifier = Modifier
                            .weight(1f)
                            .testTag("HomeShortcuts.CategoriesButton")
                            .drawWithContent { if (isPressed.value) drawContent() },
                        text = stringResource(R.string.global_categories_label),
                        textStyle = style.value,
                        onDispatch = shortcutTextStyles
                    )
                }
            } else {
                ButtonSecondaryLarge(
                    onClick = onCategoriesClick,
                    modifier = Modifier
                        .weight(1f)
                        .drawWithContent { if (isPressed.value) drawContent() },
                    text = stringResource(R.string.global_categories_label),
                    textStyle = style.value,
                    onDispatch = shortcutTextStyles
                )
            }
        }
    }
}

/**
 * Must run inside a RowScope because weight is used; the two shimmer bars mirror two buttons, with
 * the first padded like the series button.
 */
@Composable
fun RowScope.HomeShortcutsSkeleton() {
    placeholder(
        shimmer = true,
        modifier = Modifier
            .height(Dimens.k)
            .weight(1f)
            .padding(end = Dimens.s)
    )
    placeholder(
        shimmer = true,
        modifier = Modifier
            .height(Dimens.k)
            .weight(1f)
    )
}
