/*
 * Renders the idle search screen as one lazy column whose rows come from InactiveSearchContent,
 * which gets the trending, history and editorial entries with their callbacks. The composable owns
 * the list state and uses it twice: a scroll that starts hides the software keyboard, and a new
 * trending list jumps back to the first row. The two LazyListScope extensions add the editorial
 * rows and the trending header and rows.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

@Composable
fun InactiveSearch(
    windowSizeClass: WindowSizeClass,
    trendingEntries: List<Any>,
    historyEntries: List<Any>,
    editorialEntries: List<Any>,
    paddingValues: PaddingValues,
    onSearch: (Any?, Any?) -> Unit,
    onDeleteSearchHistoryEntry: (Any?) -> Unit,
    onDeleteSearchHistory: () -> Unit,
    showAllProducts: (Any?, Any?, Any?) -> Unit,
    onEditorialItemClick: (Any?, Any?, Any?, Any?) -> Unit,
    onEditorialItemActionClick: (Any?, Any?, Any?, Any?) -> Unit,
    reloadEditorialEntry: (Any?) -> Unit,
) {
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // derivedStateOf makes the effect key change only when scrolling starts or stops, not on every
    // scrolled frame.
    val scrollHandler = remember { derivedStateOf { listState.isScrollInProgress } }
    // Hides the keyboard once the list is scrolled.
    LaunchedEffect(scrollHandler.value) {
        // The effect also restarts when scrolling stops, but only the start of a scroll hides the
        // keyboard.
        if (scrollHandler.value) {
            keyboardController?.hide()
        }
    }
    // Returns to the top whenever the trending entries change.
    LaunchedEffect(trendingEntries) {
        // This also runs on first composition, and the jump is instant, with no animation.
        listState.scrollToItem(0)
    }
    // Only the bottom gets padding, so the last row does not touch the screen edge.
    val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, Dimens.spacingS)
    val modifier = Modifier.padding(paddingValues = paddingValues)
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        content = InactiveSearchContent(
            trendingEntries,
            windowSizeClass,
            editorialEntries,
            listState,
            showAllProducts,
            onEditorialItemClick,
            onEditorialItemActionClick,
            reloadEditorialEntry,
            historyEntries,
            onDeleteSearchHistoryEntry,
            onDeleteSearchHistory,
            onSearch,
        ),
    )
}

fun LazyListScope.editorialSearchEntries(
    listState: LazyListState,
    windowSizeClass: WindowSizeClass,
    editorialEntries: List<Any>,
    showAllProducts: (Any?, Any?, Any?) -> Unit,
    onEditorialItemClick: (Any?, Any?, Any?, Any?) -> Unit,
    onEditorialItemActionClick: (Any?, Any?, Any?, Any?) -> Unit,
    reloadEditorialEntry: (Any?) -> Unit,
) {
    // The same key function is used for the list and passed to each row.
    val itemKey = EditorialEntryKey(editorialEntries, 2)
    items(count = editorialEntries.size, key = itemKey) { index ->
        EditorialSearchEntry(
            editorialEntries,
            listState,
            itemKey,
            windowSizeClass,
            index,
            onEditorialItemClick,
            onEditorialItemActionClick,
            reloadEditorialEntry,
            showAllProducts,
        )
    }
}

fun LazyListScope.trendingSearchEntries(
    trendingEntries: List<Any>,
    onEntryClick: ((Any?) -> Unit)?,
    horizontalPadding: Float,
) {
    // The fixed key keeps the header's identity when the trending rows change.
    item(key = "trending_header") {
        TrendingSearchHeader(horizontalPadding)
    }
    // Trending rows have no key, so they are matched by position; the shared content type lets
    // them reuse one another's layouts.
    items(trendingEntries, contentType = { "trending_entry" }) { entry ->
        TrendingSearchEntry(entry, onEntryClick, horizontalPadding)
    }
}
