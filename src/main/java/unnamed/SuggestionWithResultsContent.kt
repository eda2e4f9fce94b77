/*
 * Composable that shows a suggestion as a section header whose plural title follows the current
 * result count, and reports header clicks back with the suggestion.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource

import com.mirarel.nextory.R

@Composable
internal fun SuggestionWithResultsContent(
    suggestion: SuggestionItem,
    windowSizeClass: WindowSizeClass,
    onSuggestionClick: (SuggestionItem) -> Unit,
    resultCount: State<Int>
) = with(suggestion) {
    // Reading State.value inside the composable ties its recomposition to changes in the result
    // count.
    val count = resultCount.value
    // The count is passed twice: once to pick the plural quantity and once as the format argument.
    sectionHeader(
        header = title,
        headerPlural = pluralStringResource(
            R.plurals.improved_search_no_results_suggested_search_title,
            count, count
        ),
        headerLink = Modifier.padding(PaddingValues(top = Dimens2.sectionTopPadding)),
        onClick = { onSuggestionClick(suggestion) },
        windowSizeClass = windowSizeClass,
        headerSize = Dimens2.sectionSpacing,
        linkText = null,
        linkModifier = null,
    )
}
