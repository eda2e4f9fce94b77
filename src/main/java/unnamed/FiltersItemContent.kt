/*
 * Renders a lazy-list item holding the language filter section, with top padding chosen by whether
 * it is the top filter.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FiltersItemContent(
    private val isTopFilter: Boolean,
    private val items: List<Any>,
    val onItemSelected: (Any) -> Unit,
    val spacing: Float,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Top filters get Dimens2.topFilterPadding and others Dimens2.filterPadding, applied as
        // outer padding, separate from spacing.
        val additionalPadding =
            if (isTopFilter) {
                Dimens2.topFilterPadding
            } else {
                Dimens2.filterPadding
            }
        // The cast checks no elements, so a non-FlaggedEntry item fails only when it is used as
        // one.
        @Suppress("UNCHECKED_CAST")
        LanguageFiltersSection(
            list = items as List<FlaggedEntry>,
            onItemSelected = onItemSelected,
            withTopPadding = spacing.dp,
            modifier = Modifier.padding(top = additionalPadding),
        )
    }
}
