package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R

/* The search screen's suggestion list (MultiSwitchLambda kind 4). */

/** What the suggestion list shows for the typed query. */
sealed interface SearchResult

/** Suggestions split into magazine and book matches. */
data class FilteredSearchResults(val query: String, val magazines: List<String>, val books: List<String>) : SearchResult

/** Suggestions for a query without direct matches. */
data class GroupedSearchResults(val query: String, val results: List<String>) : SearchResult

/** Nothing found for the query. */
data class EmptySearchResult(val query: String) : SearchResult

/** Only the query is known yet: the list stays empty. */
data object SearchQuery : SearchResult

/** A row's click: the clicked text and the list part ([kind]: 0 matches, 1 suggestions, 2 no result) go on. */
class SearchResultClick(private val onResultClick: (Any?, Any?) -> Any?, private val kind: Int) : SearchItemClickListener {
    override fun onItemClick(text: String) {
        onResultClick(text, kind)
    }
}

/** The list's gaps: above the book-only list and after the magazines. */
object ComposableLambdaHolder2 {
    val firstLambda: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(Dimens.spacerHeight)) }
    val secondLambda = firstLambda
}

/** A section header: 0 magazine matches, 1 book matches, 2 no results. */
class TrendingHeaderContent(private val padding: Float, private val kind: Int) : @Composable (LazyItemScope) -> Unit {
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, scope, composer, changed)
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val title = when (kind) {
            0 -> R.string.global_magazines_label
            1 -> R.string.global_books_label
            else -> R.string.search_results_no_results_microcopy
        }
        Text(stringResource(title), Modifier.padding(horizontal = Dp(padding)), style = MaterialTheme.typography.titleSmall)
    }
}

/** A suggestion row of [results]. */
class TrendingItemContent(
    private val results: List<String>,
    private val onItemClick: SearchItemClickListener,
    private val padding: Float,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, scope, index, composer, changed)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = AutocompleteResultListItem("", results[index], onItemClick, Dp(padding))
}

/** The no-result row: searching for the typed query itself. */
class NoResultContent(private val padding: Float, private val onItemClick: SearchItemClickListener, private val query: String) : @Composable (LazyItemScope) -> Unit {
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, scope, composer, changed)
    @Composable
    override fun invoke(scope: LazyItemScope) = AutocompleteResultListItem(query, query, onItemClick, Dp(padding))
}

object AutocompleteList {
    /** The header of suggestions shown for a query without matches: what was not found, then a hint. */
    fun suggestionHeader(scope: LazyListScope, title: String, body: String, padding: Float) = scope.item {
        Column(Modifier.padding(horizontal = Dp(padding))) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(body, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
