/*
 * Jumps without animation to the first bookmark item that passes the predicate. Other item kinds
 * are skipped, and with no match the list stays where it is.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

private suspend fun ScrollToFirstMatchCoroutine(
    items: ItemList<BookmarkListItem>,
    listState: LazyListState,
    predicate: (String, Any?) -> Boolean,
) {
    val index =
        items.indexOfFirst { item ->
            item is BookmarkItem && predicate(item.identifier, item.value)
        }
    if (index != -1) {
        listState.scrollToItem(index = index)
    }
}
