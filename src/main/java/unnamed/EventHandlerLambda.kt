/*
 * Packs several two-argument callbacks into one Function2 whose kind picks the body: opening a
 * magazine brand product, running a search with reset filters, or launching a plain action in a
 * coroutine. Arguments and captured values arrive untyped and each branch casts them, so pairing a
 * kind with the wrong owner or handler fails with a ClassCastException when the callback runs.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Two-argument callback bodies; [kind] selects the body, [owner] and [handler] are its captured values.
class EventHandlerLambda(
    private val kind: Int,
    private val owner: Any?,
    private val handler: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit = when (kind) {
        5 -> {
            val product = p1 as LibraryProduct
            val index = p2 as Int
            // Collects each format's id as a string in iteration order; a product with no formats
            // yields an empty list.
            val product2WithFormatIds = ArrayList<String>(product.formats.size)
            val it = product.formats.iterator()
            while (it.hasNext()) {
                product2WithFormatIds.add((it.next() as Item2).id.toString())
            }
            val type = ActionType2.TapOnProductCover
            val viewModel = owner as MagazineBrandViewModel
            // The brand view model acts first, and only then is the handler given the product id.
            viewModel.runBrandAction(product.id, index, product2WithFormatIds, type)
            (handler as IntCallback).invoke(product.id)
            Unit
        }
        7 -> {
            val query = p1 as String
            val searchMethod = p2 as SearchMethod
            val viewModel = owner as ActiveFiltersViewModel
            // Filters are replaced by a fresh set whose sort option and initial sort key are both
            // the current initial sort key, dropping every other active filter.
            val sortKey = viewModel.activeFilters.value.initialSortKey
            val filters = FilterSet(sortOption = sortKey, initialSortKey = sortKey)
            viewModel.mutableActiveFilters.value = filters
            val screen = handler as SearchScreenViewModel
            screen.savedStateHandle.set("query", query)
            // Read again after the reset, so the search receives the new set rather than the old
            // one.
            val activeFilters = viewModel.activeFilters.value
            screen.viewModelScope.launch {
                screen.search(query, activeFilters, false, searchMethod)
            }
            Unit
        }
        else -> {
            // Any kind other than 5 or 7 treats owner as a scope and handler as a no-argument
            // action run in a new coroutine, ignoring p1 and p2.
            val action = handler as () -> Unit
            (owner as CoroutineScope).launch { action() }
            Unit
        }
    }
}
