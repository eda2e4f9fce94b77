package unnamed

import com.mirarel.nextory.models.library.LibraryListType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The transformLatest step of LibraryProductsViewModel.products: on each settings value it
 * fetches the list's first page from the server into the database (LibraryListFetch), then
 * observes the products of the list, so a new value restarts the observation.
 */
fun LibraryListObserver(
    container: LibraryListManager,
    listId: String,
    listType: LibraryListType,
): suspend FlowCollector<ResultWrapper<List<Product>>>.(Any) -> Unit = {
    container.addProductToType(listId, listType)
    emitAll(container.database.observeProductsOfList(listId, listType))
}
