package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.database.category.CategoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One entry of ProductRowContent's LazyRow (c1, GUESS): the paged entry at [index] in the row's card
 * size ([cardSize], a RetryHandler); [header] runs as an effect at the first item (again when
 * [selectedIndex] changes), [footer] at the last; a tap scrolls the row to the entry.
 */
@Composable
fun ProductRowItem(
    index: Int,
    items: LazyPagingItems<*>,
    cardSize: Any?,
    header: suspend CoroutineScope.() -> Unit,
    footer: suspend CoroutineScope.() -> Unit,
    isLoading: Boolean,
    listState: LazyListState,
    selectedIndex: Int
) {
    val size = cardSize as RetryHandler
    if (index == 0) LaunchedEffect(selectedIndex) { header() }
    if (index == items.itemCount - 1) LaunchedEffect(items.itemCount) { footer() }
    val scope = rememberCoroutineScope()
    when (val entry = items[index]) {
        is ContentSlot -> ProductCover(entry, { scope.launch { listState.animateScrollToItem(index) } }, Modifier.width(size.width))
        is Product -> ProductCover(ContentSlot(entry.formats.coverImage(), entry.title), { scope.launch { listState.animateScrollToItem(index) } }, Modifier.width(size.width))
        is CategoryEntity -> Box(Modifier.size(size.width, size.height)) { Text(entry.title, style = MaterialTheme.typography.labelLarge) }
        else -> if (isLoading) Box(Modifier.size(size.width, size.height).background(MaterialTheme.colorScheme.surfaceVariant))
    }
}
