/*
 * Renders the search screen as one SearchBar with horizontal padding chosen from the window size
 * class, and forwards the caller's callbacks to it.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SearchScreenContent(
    windowSizeClass: WindowSizeClass,
    uiState: SearchScreenViewState,
    onItemClick: (Int) -> Unit,
    onSuggestionClick: (String) -> Unit,
    onLoadMore: suspend (Int) -> Unit,
    onBackClick: () -> Unit,
    actions: NavigationActionRef,
) {
    val searchpadding = Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
    // Each load-more request passes the fixed LOAD_MORE_LIMIT to the caller's suspend callback.
    // Search completion hands onItemClick to uiState.onQueryChanged.
    SearchBar(
        isSearchActive = uiState.searchState is Inactive,
        query = uiState.query,
        searchBarPadding = searchpadding,
        onSearchComplete = { uiState.onQueryChanged(onItemClick) },
        onSuggestionClick = onSuggestionClick,
        onLoadMore = { onLoadMore(LOAD_MORE_LIMIT) },
        onBackClick = onBackClick,
        actions = actions,
    )
}
