/*
 * Lays out the sort and filter screen inside the scaffold padding. A scrolling list of sort and
 * filter items fills the area, and a bottom section with the product count and the apply action
 * sits over it. Callbacks are passed straight through, so this composable keeps no state of its
 * own.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.filters.SortField

@Composable
internal fun SortAndFiltersBody(
    innerPadding: PaddingValues,
    sortAndFilters: SortAndFiltersUiState,
    horizontalPadding: Dp,
    filterGroupOnClick: (AttributeName) -> Unit,
    filterEnableSortKey: (SortField.Key) -> Unit,
    updateFilter: (AttributeName, String, String, Boolean) -> Unit,
    windowSizeClass: WindowSizeClass,
    updateShowUpcoming: (Boolean) -> Unit,
    applyFilters: () -> Unit
) {
    // Box stacks its children in order, so FiltersBottomSection is drawn after the list and on top
    // of it.
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(innerPadding),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = Dimens.listBottomPadding)
        ) {
            sortAndFiltersItems(
                sortAndFilters,
                horizontalPadding,
                filterGroupOnClick,
                filterEnableSortKey,
                updateFilter,
                windowSizeClass,
                updateShowUpcoming
            )
        }

        // Only the product count and applyFilters reach the bottom section; the other callbacks go
        // to the list items.
        FiltersBottomSection(
            windowSizeClass,
            sortAndFilters.productCount,
            applyFilters
        )
    }
}
