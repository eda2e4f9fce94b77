package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
/**
 * A menu item representing a sort/filter option.
 *
 * @param onClick Will be called when the user clicks the menu item
 * @param modifier The modifier to be applied to the menu item
 */
fun SortAndFilterItem(
    windowSizeClass: WindowSizeClass,
    fraction: Float,
    isActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tooltipState: DrawerState = DrawerState.None,
    tag: String,
    onTooltipClick: () -> Unit = {},
) {

    // The caller's modifier comes first in the chain, so its settings wrap the click handling and
    // the tag. The whole box responds to onClick.
    Box(
        modifier = modifier
            .clickable(
                onClick = { onClick() },
            ).testTag(
                tag
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Clicks on the tooltip go to onTooltipClick, separate from the item's onClick. Its
        // visibility follows tooltipState.
        Tooltip(
            text = stringResource(R.string.search_sort_filter_tooltip),
            tooltipEvent = tooltipState,
            animationOrigin = AlignmentValues.BottomStart,
            windowSizeClass = windowSizeClass,
            onDismiss = onTooltipClick,
            yOff = 0,
        ) {
            // fraction and isActive are passed to the content unchanged.
            SortAndFilterItemContent(
                fraction = fraction,
                isActive = isActive
            )
        }
    }
}
