/*
 * Shows a full-width, horizontally scrolling row of paged items tagged "product_list", with
 * horizontal content padding and fixed spacing between entries. It remembers a list state for
 * items and hands the row's contents to paginatedItems, passing that same state along with the
 * divider flag, count, analytics type and integer.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.analytics.AnalyticsListType

@Composable
fun PaginatedItemList(
    paddingStart: Dp,
    items: PaginatedItems,
    showDivider: Boolean,
    count: Int,
    type: AnalyticsListType?,
    integer: Int?,
    item: @Composable (Int) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
) {
    val state = rememberPaginatedListState(items)

    LazyRow(
        modifier =
            modifier
                .fillMaxWidth()
                .testTag("product_list"),
        state = state,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(NextoryDimens.spacing),
    ) {
        paginatedItems(items, paddingStart, item, showDivider, state, integer, type, count)
    }
}
