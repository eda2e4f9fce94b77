/*
 * Lays out a list section as a header slot above a horizontally scrolling three-row grid whose
 * flings snap items to the start edge. The class only holds layout and item settings. Content
 * applies the layout settings itself and passes the success state and the item settings to
 * LazyGridSectionContent, which fills the grid.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class TopListGridContent(
    val modifier: Modifier,
    val content: @Composable () -> Unit,
    val height: Dp,
    val gridState: LazyGridState,
    val horizontalPadding: Dp,
    val itemSpacing: Dp,
    val spanSpacing: Float,
    val crossAxisSpacing: Float,
    val leadingContent: (Any?, Any?) -> Unit,
    val trailingContent: (Any?, Any?) -> Unit,
    val isEnabled: Boolean,
    val titleKey: String?,
    val subtitleKey: String?,
    val idKey: String,
    val itemCount: Int,
    val nodeFactory: () -> Unit
) {
    @Composable
    fun Content(
        successState: ListContent.Success
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header slot is drawn first, so it sits above the grid in the top-aligned column.
            content()
            // The grid's height is fixed, so the three rows share it minus two itemSpacing gaps;
            // for example, 300.dp with 8.dp spacing leaves about 94.67.dp per row. The snap fling
            // behavior uses the same gridState, so flings settle with an item at the start edge.
            LazyHorizontalGrid(
                rows = GridCells.Fixed(3),
                modifier = Modifier.height(height),
                state = gridState,
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                flingBehavior = rememberSnapFlingBehavior(lazyGridState = gridState, snapPosition = SnapPosition.Start)
            ) {
                // Item settings are passed on unchanged; this class applies only height, padding,
                // spacing and snapping itself.
                LazyGridSectionContent<Any>(
                    successState = successState,
                    spanSpacing = spanSpacing,
                    crossAxisSpacing = crossAxisSpacing,
                    leadingContent = leadingContent,
                    trailingContent = trailingContent,
                    isEnabled = isEnabled,
                    gridState = gridState,
                    titleKey = titleKey,
                    subtitleKey = subtitleKey,
                    idKey = idKey,
                    itemCount = itemCount,
                    nodeFactory = nodeFactory
                )
            }
        }
    }
}
