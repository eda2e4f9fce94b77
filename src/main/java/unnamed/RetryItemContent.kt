/*
 * Renders a full-width error item of fixed height with a reload message, whose retry action asks
 * the given paging items to retry loading.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R

/* List item shown when the list failed to load, offering a reload action. */
class RetryItemContent(
    val height: Dp,
    val pagerState: LazyPagingItems<*>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // remember keyed on pagerState keeps one retry lambda across recompositions and makes a
        // new one when a different paging items object arrives.
        DefaultError(
            modifier = Modifier.fillMaxWidth().height(height),
            errorText = stringResource(R.string.discover_lists_list_failed_to_load_action_reload),
            retry = remember(pagerState) { { pagerState.retry() } },
        )
    }
}
