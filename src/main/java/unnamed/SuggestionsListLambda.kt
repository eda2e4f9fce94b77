/*
 * Renders one row of a lazy suggestion list, chosen by the type of the item at the given index.
 * Search-page items are passed to SearchPageItemView with the three content callbacks, plus a
 * remembered scroll condition that decides whether a divider shows. Link items become a clickable
 * header, and its click handler is remembered per callback and item.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class SuggestionsListLambda(
    private val items: List<SuggestionItem>,
    private val listState: LazyListState,
    private val windowSizeClass: WindowSizeClass,
    private val leadingContent: Function2<Alignment.Horizontal, Dp, Unit>,
    private val trailingContent: Function2<SuggestionItem.SuggestionLinkItem, Boolean, Unit>,
    private val emptyContent: Function2<Dp, Modifier, Unit>,
) {
    @Composable
    @JvmName("invoke")
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within items, or the list access throws IndexOutOfBoundsException.
        when (val item = items[index]) {
            is SuggestionItem.SearchPageItem -> {
                // The offset passed is the negation of Dimens2.negativeOffset. The returned State
                // is read below, so when it changes, this row recomposes.
                val scrollCondition: State<Boolean> = InstanceUtils.rememberScrollCondition(
                    listState,
                    index,
                    -Dimens2.negativeOffset
                )
                SearchPageItemView.show(
                    item = item,
                    index = index,
                    windowSizeClass = windowSizeClass,
                    leadingContent = leadingContent,
                    trailingContent = trailingContent,
                    emptyContent = emptyContent,
                    showDivider = scrollCondition.value,
                )
            }
            is SuggestionItem.SuggestionLinkItem -> {

                val horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
                // Keyed on leadingContent and item, so a new ActionDispatcher is built only when
                // one of them changes, not on every recomposition.
                val onItemClick: () -> Unit = remember(leadingContent, item) {
                    ActionDispatcher(
                        0x17,
                        leadingContent,
                        item,
                    )
                }
                // The click handler reaches the header only through the modifier argument, placed
                // together with the window-dependent padding.
                SearchItemsKt.searchListHeader(
                    item.title,
                    horizontalPadding,
                    Modifier.clickable(onClick = onItemClick),
                )
            }
        }
    }
}
