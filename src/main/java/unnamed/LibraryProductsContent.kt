/*
 * Lays out the paged library list in a full-size box. From the paging load state it decides
 * whether to show an error and whether the top bar may react to scrolling. It hands the list body
 * to ResultView and overlays an error callout with a retry action. The book callbacks pass
 * unchanged to resultListContent.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.library.models.LibraryList

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun LibraryProductsContent(
    libraryState: LazyPagingItems<*>,
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    loadedBooToggleState: LibraryList,
    windowSizeClass: WindowSizeClass,
    enabled: Boolean,
    onBookFocused: (itemIndex: Int, item: Product) -> Unit,
    onBookSelected: (itemIndex: Int, item: Product) -> Unit,
    onBookClick: (itemIndex: Int, item: Product) -> Unit,
    onBookLongPress: (item: Product, update: Boolean) -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize(),
    ) {
        // True only when a load error exists while refresh is not in the error state, for example
        // a failed page append after a successful refresh.
        val showError = libraryState.hasLoadError() && libraryState.loadState.refresh !is LoadErrorState

        // Keyed on Unit, so dispatchResult runs once when this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            dispatchResult(libraryState, listState)
        }
        val isInit = libraryState.loadState.refresh is LoadIdleState
        // Scrolling is enabled only once refresh is idle and the list holds items; an empty
        // library gives false.
        val canScroll = isInit && libraryState.itemCount != 0
        TopBarScrollEffect(listState, scrollBehavior, canScroll)

        ResultView(
            loadedBooToggleState.listType, showError, windowSizeClass, listState,
            {
                resultListContent(
                    it, enabled, windowSizeClass, libraryState, loadedBooToggleState,
                    onBookFocused, onBookSelected, onBookClick, onBookLongPress
                )
            }
        )

        // Retry calls the paging items' own retry, which re-attempts the failed loads.
        showErrorCallout(libraryState.loadError(), libraryState::retry)
    }
}
