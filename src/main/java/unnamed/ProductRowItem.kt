package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.database.category.CategoryEntity
import kotlinx.coroutines.launch

/**
 * One entry of ProductRowContent's LazyRow: the paged entry at [index] in the row's card
 * size ([cardSize], a RetryHandler); a product's (or list card's) tap goes to [footer], its cover action to [header]
 * (the first commit's row callbacks: SubCategoriesListContent's SubCategoryAction 0 and 1, handed on
 * in swapped order by ProductRowContent); another entry's tap scrolls the row to it.
 */
@Composable
fun ProductRowItem(
    index: Int,
    items: LazyPagingItems<*>,
    cardSize: Any?,
    header: (ListItem3, Int) -> Unit,
    footer: (ListItem3, Int) -> Unit,
    isLoading: Boolean,
    listState: LazyListState,
    selectedIndex: Int
) {
    val size = cardSize as RetryHandler
    val scope = rememberCoroutineScope()
    when (val entry = items[index]) {
        is ContentSlot -> ProductCover(entry, { scope.launch { listState.animateScrollToItem(index) } }, Modifier.width(size.width))
        is Product -> ProductCover(ContentSlot(entry.formats.coverImage(), entry.title), { header(entry.toListItem(), index) }, Modifier.width(size.width).clickable { footer(entry.toListItem(), index) })
        is ListItem3 -> ProductCover(entry.coverDetails, { header(entry, index) }, Modifier.width(size.width).clickable { footer(entry, index) })
        is CategoryEntity -> Box(Modifier.size(size.width, size.height)) { Text(entry.title, style = MaterialTheme.typography.labelLarge) }
        else -> if (isLoading) Box(Modifier.size(size.width, size.height).background(MaterialTheme.colorScheme.surfaceVariant))
    }
}
