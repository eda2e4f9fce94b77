@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.features.common.upnext.UpNextViewModel
import com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel
import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import com.mirarel.nextory.login.signup.SignUpViewModel
import com.mirarel.nextory.productslist.ProductsListViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.serieslist.SeriesListViewModel
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Two-argument callback bodies; [kind] selects the body, [owner] and [handler] are its captured values.
class EventHandlerLambda(
    private val kind: Int,
    private val owner: Any?,
    private val handler: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Casts are unchecked, so a kind paired with the wrong argument types fails with
     * ClassCastException at call time.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> Balloon.a(
            owner as View,
            handler as Balloon,
            p1 as View,
            p2 as MotionEvent,
        )
        // Builds a tap-to-complete analytics event from the card state's format ids and list
        // source.
        1 -> {
            val productId = p1 as Int
            val product = p2 as BookCardProduct
            val state = handler as BookCardState
            val formatIds = state.formats.map { it.id }
            val listName = ListNames.nameFor(state.listSource)
            val event = AttributeNames(
                productId = productId,
                product2WithFormatIds = formatIds,
                listName = listName,
                listRefId = null,
                filterName = null,
                listType = null,
                listPosition = 0,
                rank = 0,
                actionType = ActionType2.TapToComplete,
            )
            val viewModel = owner as BookCardViewModel
            val job = viewModel.completeJob
            // Only one completion request runs at a time.
            if (job == null || !job.isActive) {
                viewModel.completeJob = viewModel.viewModelScope.launch {
                    viewModel.completeProduct(productId, event, product)
                }
            }
            Unit
        }
        // Copies each context element into the array at the next index.
        2 -> {
            // The counter is advanced after each write, so successive calls fill consecutive
            // slots; more elements than array slots throws.
            val counter = handler as IndexCounter
            val element = p2 as CoroutineContextElement
            (owner as Array<CoroutineContextNode?>)[counter.count++] = element
            Unit
        }
        // Tracks a cover tap in the downloaded list, with the tap index as rank, then hands the
        // product id on.
        3 -> {
            val product = p1 as LibraryProduct
            val index = p2 as Int
            // Presized to the format count because every format contributes exactly one id.
            val product2WithFormatIds = ArrayList<Int>(product.formats.size)
            val it = product.formats.iterator()
            while (it.hasNext()) {
                product2WithFormatIds.add(it.next().id)
            }
            val type = ActionType2.TapOnProductCover
            val viewModel = owner as DownloadedProductsViewModel
            val alias = AnalyticsListType.DownloadedList.alias
            viewModel.analyticsManager.track(
                AttributeNames(
                    productId = product.id,
                    product2WithFormatIds = product2WithFormatIds,
                    listName = "Library - Downloaded",
                    listRefId = null,
                    filterName = null,
                    listType = alias,
                    listPosition = 0,
                    rank = index,
                    actionType = type,
                ),
            )
            (handler as IntCallback).invoke(product.id)
            Unit
        }
        // Like the downloaded case, but list name, ref id and type come from the route and UI
        // state.
        4 -> {
            val product = p1 as LibraryProduct
            val index = p2 as Int
            val product2WithFormatIds = ArrayList<Int>(product.formats.size)
            val it = product.formats.iterator()
            while (it.hasNext()) {
                product2WithFormatIds.add(it.next().id)
            }
            val type = ActionType2.TapOnProductCover
            val viewModel = owner as LibraryProductsViewModel
            val libraryProductsUiState = viewModel.uiState.value as? LibraryProductsUiState
            // Without a loaded LibraryProductsUiState no event is tracked, yet the callback below
            // still runs.
            if (libraryProductsUiState != null) {
                val route = viewModel.route
                val listName = route.listName
                val listType = AnalyticsListTypes.fromListType(libraryProductsUiState.library.listType)
                val alias = listType?.alias
                val listRefId = route.listRefId
                viewModel.analyticsManager.track(
                    AttributeNames(
                        productId = product.id,
                        product2WithFormatIds = product2WithFormatIds,
                        listName = listName,
                        listRefId = listRefId,
                        filterName = null,
                        listType = alias,
                        listPosition = 0,
                        rank = index,
                        actionType = type,
                    ),
                )
            }
            (handler as IntCallback).invoke(product.id)
            Unit
        }
        5 -> {
            val product = p1 as LibraryProduct
            val index = p2 as Int
            val product2WithFormatIds = ArrayList<Int>(product.formats.size)
            val it = product.formats.iterator()
            while (it.hasNext()) {
                product2WithFormatIds.add(it.next().id)
            }
            val type = ActionType2.TapOnProductCover
            val viewModel = owner as MagazineBrandViewModel
            viewModel.runBrandAction(product.id, index, product2WithFormatIds, type)
            (handler as IntCallback).invoke(product.id)
            Unit
        }
        // Only products and series report a cover tap; every item type still reaches the callback.
        6 -> {
            val product = p1 as ListItem3
            val index = p2 as Int
            val type = if (product.type == ContentType.Product) {
                true
            } else {
                product.type == ContentType.Series
            }
            if (type) {
                val action = ActionType2.TapOnProductCover
                val viewModel = owner as ProductsListViewModel
                viewModel.onItemAction(product, index, action)
            }
            (handler as Function1<ListItem3, Unit>).invoke(product)
            Unit
        }
        // Resets the sort to the current key with page 1, stores the query for state restoration,
        // then searches.
        7 -> {
            val query = p1 as String
            val searchMethod = p2 as SearchMethod
            val viewModel = owner as ActiveFiltersViewModel
            val sortKey = viewModel.activeFilters.value.sortKey
            val filters = SearchFilters(sortKey, sortKey, 1)
            viewModel.mutableActiveFilters.value = filters
            val screen = handler as SearchScreenViewModel
            screen.savedStateHandle.set("query", query)
            // Read after the reset above so the search uses the new filters.
            val activeFilters = viewModel.activeFilters.value
            screen.viewModelScope.launch {
                screen.search(query, activeFilters, false, searchMethod)
            }
            Unit
        }
        // Forwards the search, then reports the query on its own.
        8 -> {
            val query = p1 as String
            val searchMethod = p2 as SearchMethod
            (owner as Function2<String, SearchMethod, Unit>).invoke(query, searchMethod)
            (handler as Function1<String, Unit>).invoke(query)
            Unit
        }
        9 -> {
            val seriesItem = p1 as SeriesItem
            val index = p2 as Int
            val typeString = "List of series"
            val viewModel = owner as SeriesListViewModel
            viewModel.analyticsManager.track(
                SeriesClickEvent(
                    seriesId = seriesItem.id,
                    seriesType = typeString,
                    index = index,
                ),
            )
            (handler as Function1<SeriesItem, Unit>).invoke(seriesItem)
            Unit
        }
        // After the sign-up callback runs, the UI result returns to Idle so a previous result is
        // not shown again.
        10 -> {
            val email = p1 as String
            val password = p2 as String?
            (owner as SignUpCallback).invoke(email, password)
            val viewModel = handler as SignUpViewModel
            viewModel.mutableUiState.update { it.copy(result = SignUpResult.Idle) }
            Unit
        }
        // Runs the action in the given scope instead of on the caller's stack.
        11 -> {
            val action = handler as () -> Unit
            (owner as CoroutineScope).launch { action() }
            Unit
        }
        else -> {
            val item = p1 as ContentUiState
            val layoutPosition = p2 as Int
            val navigation = owner as NavigationFunctionAdapter
            val productDetails = item.details
            navigation.invoke(productDetails)
            val viewModel = handler as UpNextViewModel
            val upNext = UserInteractedWithFormatEvent(
                productId = item.productId,
                formatIds = item.formatId?.let { listOf(it) } ?: emptyList(),
                listName = "Discover next Kids",
                listRefId = null,
                filterName = null,
                productType = productDetails.productType(),
                personalised = false,
                rank = layoutPosition,
                actionType = ActionType2.TapToConsume,
            )
            viewModel.analyticsManager.track(upNext)
            Unit
        }
    }
}
