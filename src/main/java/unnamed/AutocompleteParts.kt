package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.network.search.AutocompleteEntry

/** What the search shows while typing: the typed [query], its completions, and the "did you mean" suggestions for when nothing completes it */
data class AutocompleteViewState(val query: String, val results: List<AutocompleteEntry>, val suggestions: List<AutocompleteEntry>)

/** The search screen while typing (SearchScreenViewState.searchState). */
class AutocompleteState(@JvmField val suggestions: AutocompleteViewState) : SearchState()

/** The header above the suggestions: [title], then [subtitle]; [spacing] is the horizontal padding in dp. */
@Composable
fun AutocompleteHeader(title: String, spacing: Float, subtitle: String?) {
    Column(Modifier.padding(horizontal = spacing.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The completions of the query or, when there are none, a no-results header and the suggestions; a tap searches that text (the route's search takes the text and its SearchMethod). */
fun LazyListScope.autocompleteItems(viewState: AutocompleteViewState, windowSizeClass: WindowSizeClass, context: Context, onSearch: (String, SearchMethod) -> Unit) {
    val padding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    val entries = if (viewState.results.isEmpty()) {
        autocompleteHeader(
            context.getString(R.string.search_results_no_results_microcopy_search_string, viewState.query),
            context.getString(R.string.search_results_no_results_microcopy),
            padding.value,
        )
        viewState.suggestions
    } else {
        viewState.results
    }
    items(entries.size) { i ->
        AutocompleteResultListItem(viewState.query, entries[i].text, { onSearch(it, SearchMethod.Manual) }, padding)
    }
}
