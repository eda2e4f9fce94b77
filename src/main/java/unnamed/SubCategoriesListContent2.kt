/*
 * Lays out a category screen as a full-size box that holds a paged lazy column, with an error
 * callout drawn over the column. The invoke operator builds the column's content from
 * delegateCategoriesPodList, passing it the view model, list state, window size class, paging
 * items, retry handler and click callback. It then reads the view model's current error and hands
 * it to showErrorCallout.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("kotlin:S107")
private class SubCategoriesListContent2(
    private val contentPadding: PaddingValues,
    private val listState: LazyListState,
    private val viewModel: Category2,
    private val windowSizeClass: WindowSizeClass,
    private val navigator: LazyPagingItems<*>,
    private val callbacks: RetryHandler,
    private val onItemClick: (Any) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.Companion.fillMaxSize(), contentAlignment = Alignment.Companion.TopStart) {
            // Only the bottom inset of contentPadding is applied, so items start flush at the top
            // while the last one can scroll clear of the bottom padding.
            LazyColumn(
                modifier = Modifier.Companion.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(
                    top = 0.dp,
                    bottom = contentPadding.calculateBottomPadding()
                ),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(0.dp),
                content = delegateCategoriesPodList(
                    viewModel,
                    listState,
                    windowSizeClass,
                    navigator,
                    callbacks,
                    onItemClick
                )
            )

            // The callout is drawn after the list, so it sits above the list in the Box. Its
            // action forwards Unit to onItemClick.
            with(viewModel.errorState.currentError()) {
                showErrorCallout(this, { onItemClick(Unit) })
            }
        }
    }
}
