/*
 * Fetches a library list's products using the filters saved for it: the DAO's filters for the list
 * id become a string map and are sent with the API request, and the wrapped result is logged on
 * failure and then unwrapped.
 */
package unnamed

import com.mirarel.nextory.network.product.model.ProductsPageResponse

import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.models.library.LibraryListType

class LibraryFilterLoader(
    private val filterDao: LibraryFilterDao,
    private val libraryApi: LibraryApi,
    private val logger: AppLogger
) {

    suspend fun load(request: PagingRequest): ProductsPageResponse {
        val filters = filterDao.getFiltersWithOptionsForListId(request.listId)
            .let {
                LibraryMappers.selectedFilterSummaries(
                    it,
                ) as Map<String, String>
            }

        // The page is fixed at 0 and the type at ONGOING, so only the list id and the page size
        // come from the request.
        val response = libraryApi.getListProducts(
            type = LibraryListType.ONGOING.value,
            id = request.listId,
            page = 0,
            per = request.pageSize,
            filters = filters
        )

        val result = response.toResultWrapper(null)
        result.reportFailure(logger)
        return result.unwrap()
    }
}
