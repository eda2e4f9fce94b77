/*
 * Shows category items in a vertically scrolling grid whose column count adapts to the available
 * width. The window size class sets the horizontal padding. The caller supplies the grid state,
 * and categorySelectionItems handles drawing and selecting each item.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Because the caller owns gridState, it keeps the scroll position across recompositions of this
 * function.
 */
@Composable
fun CategoryGridContent(
    items: List<Any?>,
    itemContent: (Any?) -> Unit,
    enabled: Boolean,
    onSelect: () -> Unit,
    gridState: LazyGridState,
    windowSizeClass: WindowSizeClass
) {
    // Large screens get extra horizontal padding on top of the window-size padding.
    val isLarge = WindowSizeUtils.isLargeScreen(windowSizeClass)
    val horizontalPadding = if (isLarge)
        WindowSizeUtils.extraPaddingDp(windowSizeClass) + Dimens2.spacingExtraLarge
    else
        WindowSizeUtils.extraPaddingDp(windowSizeClass)
    // Adaptive columns fit as many cells of at least CategoryCellMinSize as the width allows.
    // Content padding surrounds the items and scrolls with them.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = CategoryCellMinSize),
        modifier = Modifier.fillMaxSize(),
        state = gridState,

        contentPadding = PaddingValues(
            start  = horizontalPadding,
            top    = Dimens2.spacingMedium,
            end    = horizontalPadding,
            bottom = Dimens2.spacingLarge
        ),

        verticalArrangement   = spacedVerticalArrangement(Dimens2.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens2.spacingSmall)
    ) {
        // The onSelect callback takes no argument, so it does not say which item was picked.
        categorySelectionItems(
            items = items,
            itemContent = itemContent,
            enabled = enabled,
            onSelect = onSelect
        )
    }
}
