package unnamed

import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.models.library.LibraryListType

/** The remote side of one library list that LibraryListRemoteMediator pages through. */
interface LibraryListRemoteApi {
    val libraryListId: String

    suspend fun getLibraryListProducts(page: Int, pageSize: Int): ResultWrapper<ItemList2>

    /** Whether an empty first page should be checked against the stored book count. */
    fun shouldValidateBookCount(): Boolean
}

/** A list's pages from the library API with the list's saved filters (as LibraryListPageLoader). */
class LibraryListFetcher(
    override val libraryListId: String,
    private val listType: LibraryListType,
    private val api: LibraryApi,
    private val filterDao: LibraryFilterDao,
) : LibraryListRemoteApi {
    private var filters: Map<String, String> = emptyMap()

    override suspend fun getLibraryListProducts(page: Int, pageSize: Int): ResultWrapper<ItemList2> {
        @Suppress("UNCHECKED_CAST")
        filters = LibraryMappers.selectedFilterSummaries(filterDao.getFiltersWithOptionsForListId(libraryListId)) as Map<String, String>
        return api.getListProducts(listType.value, libraryListId, page, pageSize, filters).toResultWrapper()
            .mapData { response -> ItemList2(response.products.map { it.toProduct() }) }
    }

    /** A filtered list may be empty although the list holds books. */
    override fun shouldValidateBookCount() = filters.isEmpty()
}
