/*
 * Builds the part of a search screen's lazy list shown before any query is typed.
 * InactiveSearchContent acts as the LazyListScope builder. It adds a history header and rows only
 * when there is history, then trending entries only when there are some, then always hands the
 * editorial entries to editorialSearchEntries. A history row and a trending entry both call
 * onSearch with SearchMethod.Manual. EditorialEntryKey builds the item key of each editorial
 * entry, and the composables below draw one editorial header, the trending header and one trending
 * phrase.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity

/**
 * The list of the search screen before a query: search history (with clear), trending searches,
 * then the editorial entries. A history or trending entry starts a manual search.
 */
class InactiveSearchContent(
    val trendingEntries: List<Any>,
    val windowSizeClass: WindowSizeClass,
    val editorialEntries: List<Any>,
    val listState: LazyListState,
    val showAllProducts: (Any?, Any?, Any?) -> Unit,
    val onEditorialItemClick: (Any?, Any?, Any?, Any?) -> Unit,
    val onEditorialItemActionClick: (Any?, Any?, Any?, Any?) -> Unit,
    val reloadEditorialEntry: (Any?) -> Unit,
    val historyEntries: List<Any>,
    val onDeleteSearchHistoryEntry: (Any?) -> Unit,
    val onDeleteSearchHistory: () -> Unit,
    val onSearch: (Any?, Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The padding is kept as a plain float because trendingSearchEntries takes a Float; each
        // history row turns it back into dp.
        val padding = windowSizeClass.horizontalPadding().value
        if (historyEntries.isNotEmpty()) {
            // The header with its Clear button exists only while there is history, so an empty
            // history shows no clear action.
            scope.item(key = "history_header") {
                Row(Modifier.fillMaxWidth().padding(horizontal = padding.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.search_search_history_button), Modifier.weight(1f), style = TextStyles2.title)
                    TextButton(onDeleteSearchHistory) { Text("Clear") }
                }
            }
            scope.items(historyEntries) { entry ->
                val query = (entry as? SearchHistoryEntryEntity)?.query ?: entry.toString()
                Row(Modifier.fillMaxWidth().clickable { onSearch(query, SearchMethod.Manual) }.padding(horizontal = padding.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(query, Modifier.weight(1f), style = TextStyles2.body)
                    // Deleting passes the raw entry, not the extracted query, so the callback gets
                    // the original object.
                    TextButton({ onDeleteSearchHistoryEntry(entry) }) { Text("✕") }
                }
            }
        }
        if (trendingEntries.isNotEmpty()) {
            // Trending clicks reuse onSearch and report them as manual searches, the same as
            // history rows.
            scope.trendingSearchEntries(trendingEntries, { onSearch(it, SearchMethod.Manual) }, padding)
        }
        // Editorial entries are added even when both blocks above were skipped, so they always end
        // the list.
        scope.editorialSearchEntries(listState, windowSizeClass, editorialEntries, showAllProducts,
            onEditorialItemClick, onEditorialItemActionClick, reloadEditorialEntry)
    }
}

/** Item key of the editorial entry at an index: its reference id (else its place) and title. */
class EditorialEntryKey(val entries: List<Any>, val section: Int) : (Int) -> Any {
    /**
     * Example: section 2, refId "abc", title "Top" gives "editorial_2_abc_Top". A non-editorial
     * entry at index 5 gives "editorial_2_5_null", because both the refId and the title fall back.
     */
    override fun invoke(index: Int): Any {
        val entry = entries[index] as? EditorialEntry
        return "editorial_${section}_${entry?.refId ?: index}_${entry?.header?.title}"
    }
}

/** An editorial entry: its header with "show all" (the entry's list). */
@Composable
fun EditorialSearchEntry(
    entries: List<Any>,
    listState: LazyListState,
    itemKey: (Int) -> Any,
    windowSizeClass: WindowSizeClass,
    index: Int,
    onItemClick: (Any?, Any?, Any?, Any?) -> Unit,
    onItemActionClick: (Any?, Any?, Any?, Any?) -> Unit,
    reloadEntry: (Any?) -> Unit,
    showAllProducts: (Any?, Any?, Any?) -> Unit,
) {
    // Nothing is drawn for an item that is not an EditorialEntry or that has no header.
    val entry = entries[index] as? EditorialEntry ?: return
    val header = entry.header ?: return
    Row(Modifier.fillMaxWidth().padding(horizontal = windowSizeClass.horizontalPadding()), verticalAlignment = Alignment.CenterVertically) {
        Text(header.title, Modifier.weight(1f), style = TextStyles2.title)
        // Show all hands on the header, analytics type and refId, not the entry itself.
        TextButton({ showAllProducts(header, entry.analyticsType, entry.refId) }) {
            Text(stringResource(R.string.global_button_show_all))
        }
    }
}

/**
 * Fixed English text; the float padding is turned into dp here.
 */
@Composable
fun TrendingSearchHeader(horizontalPadding: Float) {
    Text("Trending searches", Modifier.padding(horizontal = horizontalPadding.dp), style = TextStyles2.title)
}

/** A trending search phrase; a click searches for it. */
@Composable
fun TrendingSearchEntry(entry: Any, onEntryClick: ((Any?) -> Unit)?, horizontalPadding: Float) {
    // The search text is the network entry's text, or toString() for other types, and a click
    // passes this text rather than the entry.
    val text = (entry as? com.mirarel.nextory.network.search.TrendingSearchEntry)?.text ?: entry.toString()
    // The row is clickable only when a callback is given; with null it is drawn but inert.
    Text(text, Modifier.fillMaxWidth().clickable(onEntryClick != null) { onEntryClick?.invoke(text) }
        .padding(horizontal = horizontalPadding.dp), style = TextStyles2.body)
}
