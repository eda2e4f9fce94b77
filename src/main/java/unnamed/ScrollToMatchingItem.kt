/*
 * Scrolls the grid to the first font whose name equals key, and to index 0 when no font matches.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

@Suppress("UNCHECKED_CAST")
class ScrollToMatchingItem(
    private val items: List<FontInfo>,
    private val gridState: LazyGridState,
    private val key: String
) {
    suspend fun scroll() {
        val matchIndex = items.indexOfFirst { it.name == key }.coerceAtLeast(0)
        gridState.scrollToItem(matchIndex)
    }
}
