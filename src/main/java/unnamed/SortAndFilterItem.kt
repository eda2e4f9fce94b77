package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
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

// The sort/filter glyph (three bars, each shorter than the one above), faded by fraction; a dot
// at the top end marks active filters.
@Composable
private fun SortAndFilterItemContent(fraction: Float, isActive: Boolean) {
    val color = MaterialTheme.colorScheme.onSurface
    val dot = MaterialTheme.colorScheme.primary
    Canvas(Modifier.size(24.dp).alpha(fraction.coerceIn(0f, 1f))) {
        val bar = size.height / 12
        for (i in 0..2) {
            val w = size.width * (1f - i / 3f)
            drawRect(color, Offset((size.width - w) / 2, size.height * (0.25f + i * 0.25f) - bar / 2), Size(w, bar))
        }
        if (isActive) drawCircle(dot, size.width / 8, Offset(size.width * 0.9f, size.height * 0.1f))
    }
}
