/*
 * Lays out theme collections in a lazy grid with a fixed number of columns, chosen from screen
 * width and window size class. The grid's maximum height is computed from an item count and a
 * fixed cell height. The sealed state decides what fills it: four loading skeletons, a single
 * retry skeleton on error, or one card per theme. A card's click reports the theme together with
 * its index.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compared against the full screen width, not against the width of one column.
 */
private val minColumnWidth: Dp = 320.dp
/**
 * Used both in the height cap and as every content and loading cell's height, so the two stay in
 * step.
 */
private val itemHeight = 350.dp

@Composable
fun ThemeCollectionsGrid(
    windowSizeClass: WindowSizeClass,
    state: ThemeCollectionsState,
    onThemeClick: (Any?, Int) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    gridState: LazyGridState = rememberLazyGridState(),
) {
    // Uses the device screen width from the configuration rather than the width the grid is
    // actually given.
    val screenWidth: Dp = LocalConfiguration.current.screenWidthDp.dp

    // Very narrow screens get a single column, compact widths two, anything wider three.
    val numberOfColumns: Int =
        if (screenWidth < minColumnWidth) {
            1
        } else if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
            2
        } else {
            3
        }

    val itemCount: Int =
        when (state) {
            // Loading and error both count as four items for sizing, even though the error case
            // draws only one cell.
            ThemeCollectionsLoading, is ThemeCollectionsError -> 4
            is ThemeCollectionsContent -> {
                state
                    .themes
                    .size
            }
        }

    // For example, a 400dp screen with two columns gives 200dp per column. Padding and spacing are
    // not subtracted.
    val columnWidth = screenWidth / numberOfColumns
    // One extra row is always added, so ten items in three columns allow four rows, 1400dp plus row
    // spacing and vertical padding, which covers a partial last row.
    val rows = (itemCount / numberOfColumns) + 1
    // For example, four items in two columns give three rows: 1050dp plus two row gaps plus top
    // and bottom padding.
    val height = itemHeight * rows + Dimens.gridRowSpacing * (rows - 1) +
        paddingValues.calculateTopPadding() + paddingValues.calculateBottomPadding()

    // heightIn only caps the height, so the grid can still be shorter than the computed value.
    val finalModifier =
        modifier
            .heightIn(max = height)
    LazyVerticalGrid(
        modifier = finalModifier,
        columns = GridCells.Fixed(numberOfColumns),
        contentPadding = paddingValues,
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(Dimens.gridRowSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.gridColumnSpacing),
    ) {
        when (state) {
            ThemeCollectionsLoading -> {
                for (i in 0 until 4) {
                    item {
                        // Each placeholder gets the fixed item height, so loading rows take the
                        // same space as content rows.
                        ThemeCollectionItemSkeleton(true, LandscapeImageWidth(columnWidth.value), false, {}, Modifier.height(itemHeight))
                    }
                }
            }
            is ThemeCollectionsError -> {
                // The error cell asks for a two-column span.
                item(span = { GridItemSpan(2) }) {
                    // onRetry is the only action passed here. Unlike the loading cells, this one
                    // has no height modifier.
                    ThemeCollectionItemSkeleton(false, LandscapeImageWidth(columnWidth.value), true, onRetry)
                }
            }
            is ThemeCollectionsContent -> {
                val themes = state.themes
                // The index is kept so that clicks can report the theme's position.
                items(themes.size) { index ->
                    val theme = themes[index]
                    ThemeCollectionItem(
                        theme,
                        LandscapeImageWidth(columnWidth.value),
                        { onThemeClick(theme, index) },
                        Modifier.width(columnWidth).height(itemHeight),
                    )
                }
            }
        }
    }
}

/** The themes grid's state (the search screen holds it as an EmptyMarker4). */
sealed interface ThemeCollectionsState : EmptyMarker4

/**
 * Renders four skeleton cells.
 */
data object ThemeCollectionsLoading : ThemeCollectionsState

/**
 * Renders one retry cell.
 */
data object ThemeCollectionsError : ThemeCollectionsState

/**
 * An empty themes list draws nothing but still reserves one row in the height cap.
 */
data class ThemeCollectionsContent(val themes: List<ThemeCollectionDetails>) : ThemeCollectionsState
