package unnamed

import com.mirarel.nextory.network.homecard.SelectionEntryResponse
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/* The search screen's editorial selections (SearchResultsCollector). */

private const val SELECTION_PAGE = 12

/** The editorial selections the search screen shows before a search; null when they failed (logged). */
suspend fun RemoteServiceHolder.fetchSelectionEntries(): SuccessResult<List<SelectionEntry2>>? = withContext(dispatcher) {
    when (val r = services.api.getSearchSelections().toResultWrapper("search selections")) {
        // The product selections among the entries: the selection's id, the entry's id as its reference.
        is ResultWrapper.Success -> ResultWrapper.Success(r.value.entries.filterIsInstance<SelectionEntryResponse>().map { e ->
            val it = e.selectionEntry.selection
            SelectionEntry2(it.id, e.id, it.type ?: "", it.title, it.detail, it.additionalAttributes?.subtitle, it.showFilter, it.sortFieldResponses.toSortFields())
        })
        is ErrorResult -> null
    }
}

/** The first page of [entry]'s products as cards, sorted by its selected sort field. */
suspend fun RemoteServiceHolder.loadSelectionPage(entry: SelectionEntry2): ProductMarker = withContext(dispatcher) {
    val sort = (entry.sortFields as? List<*>)?.filterIsInstance<SortFieldEntry>()?.firstOrNull { it.isSelected }?.key?.value
    when (val r = services.api.getSelectionProducts(entry.entryId, 0, SELECTION_PAGE, sort).toResultWrapper()) {
        is ResultWrapper.Success -> SuccessState(ArrayList(r.value.products.map { it.toProduct().toListItem() }), r.value.products.size >= SELECTION_PAGE)
        is ErrorResult -> ErrorState.INSTANCE
    }
}

/** The products of the selection [id] ([path] is ProductsSelection), as the API sends its first page. */
fun SearchApi.observeProducts(path: CategoryType, id: Int): Flow<ResultWrapper<ProductsPageResponse>> = flow {
    emit(getSelectionProducts(id, 0, SELECTION_PAGE, null).toResultWrapper())
}
