/*
 * Renders a LazyColumn whose rows come from a PlayerProfileModel, plus a header that receives the
 * recomposition trigger state. Vertical padding comes from Dimens.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun BoxScope.VerticalBlurLazyColumnContent(
    listState: LazyListState,
    itemsProvider: PlayerProfileModel,
    headerContent: @Composable (MutableState<Boolean>) -> Unit,
    recompositionTriggerState: MutableState<Boolean>,
) {
    val contentPadding = PaddingValues(vertical = Dimens.listVerticalPadding)
    // The item-building lambda is remembered and rebuilt only when the header, trigger state or
    // provider instance changes. In every other recomposition the LazyColumn receives the same
    // lambda.
    val content: LazyListScope.() -> Unit = remember(headerContent, recompositionTriggerState, itemsProvider) {
        {
            // cellCount is read each time the lambda runs, not when it is remembered.
            blurLazyColumnContent(
                cellCount = itemsProvider.size,
                headerContent = { headerContent(recompositionTriggerState) },
                contentItemProvider = { index ->
                    itemsProvider.getElementAt(index)
                }
            )
        }
    }
    LazyColumn(
        state = listState,
        contentPadding = contentPadding,
        content = content
    )
}
