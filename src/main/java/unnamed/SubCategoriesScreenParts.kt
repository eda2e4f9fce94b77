package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import androidx.paging.PagingData
import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.subcategories.SubCategoriesContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// SubCategoriesScreenKt's types.

/** The sub-categories screen's state. */
typealias Category2 = SubCategoriesUiState

/** The receiver of a product row's header/footer work: they run as effects (LaunchedEffect's block). */
typealias PagingGridScope = CoroutineScope

/** A product row's card size: cover width, cell height, text block height; [key] = the size (its skeleton cells take it). */
data class RetryHandler(val width: Dp, val height: Dp, val textHeight: Dp) {
    val key get() = this
}

/** "See all" of a category's products row: the category's products list. */
data class TopPicks(val categoryId: Int, val categoryType: CategoryType) :
    SubCategoriesContract.SubCategoriesViewEvent, SubCategoriesDestination

/** A screen's list items as paged data (paged data as given, or one page of the latest list). */
object ProductItemsCollector {
    fun collect(items: Flow<Any>): Flow<PagingData<Any>> = items.map { @Suppress("UNCHECKED_CAST") (it as? PagingData<Any> ?: PagingData.from(it as List<Any>)) }
}

/** Collects this flow's one-off events while composed, handing each to the latest [onEvent]. */
@Composable
fun <T> Flow<T>.EventEffect(onEvent: (T) -> Unit) {
    val handler by rememberUpdatedState(onEvent)
    LaunchedEffect(this) { collect { handler(it) } }
}

/** A (sub)category as the screen lists it, without the stored profile/parent/level/update fields. */
fun CategoryItem(
    id: Int, title: String, smallImage: String, largeImage: String, backgroundColor: String?, contentType: String,
    showFilter: Boolean, productsCount: Int, sortKeys: List<SortField.Key>?, defaultSortKey: SortField.Key?, isTeenage: Boolean,
) = CategoryEntity(id, 0, title, null, smallImage, largeImage, backgroundColor, contentType, showFilter, productsCount, 0, sortKeys, defaultSortKey, 0L, isTeenage)

/** A paged cards source: its pages, where they come from, their layout and the key that refreshes them. */
class CardsFlowSource(val pages: Flow<CardsPage>, val source: Any?, val layoutType: Any? = defaultLayoutType, val refreshKey: RefreshKey = RefreshKey()) {
    companion object {
        val defaultSource: Any? = null
        val defaultLayoutType: Any? = null
    }
}

class CardsPage(val items: List<Any>?)

class RefreshKey
