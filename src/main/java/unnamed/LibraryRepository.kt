/*
 * Declares the library data operations: reading lists from remote or cache, fetching custom,
 * system and ongoing content, creating, renaming and deleting lists, and changing which lists hold
 * a product. Thirteen members return a ResultWrapper. fetchLibraryLists,
 * getLibraryListsForProduct, getSystemList, addListToProduct, saveFilterOptions and
 * saveLibraryList return a plain value or nothing.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

/** The library's lists and their products, remote and cached (LibraryRepositoryImpl). */
interface LibraryRepository {
    suspend fun fetchLibraryLists(profileId: Long, fromCache: Boolean, force: Boolean, large: Boolean): List<LibraryList>

    /**
     * The only member that does not suspend. A success may still wrap a null list.
     */
    fun getLibraryList(libraryListId: String): ResultWrapper<LibraryList?>

    suspend fun getLibraryListsForProduct(productId: Int): List<LibraryList>

    suspend fun fetchCustomLists(pageSize: Int): ResultWrapper<List<LibraryList>>

    suspend fun fetchSystemLists(profileId: Long, pageSize: Int): ResultWrapper<List<LibraryList>>

    suspend fun fetchOngoingProducts(sort: String): ResultWrapper<List<Product>>

    suspend fun createCustomList(profileId: Long, listName: String): ResultWrapper<LibraryList?>

    suspend fun refreshLibraryListProducts(profileId: Long, libraryListId: String): ResultWrapper<Unit>

    suspend fun removeProductFromList(productId: Int, listId: String): ResultWrapper<LibraryList>

    /**
     * The caller supplies both the local read and the refresh as suspending functions, so the
     * implementation decides when each one runs.
     */
    suspend fun getSystemList(localList: suspend () -> LibraryList?, refresh: suspend () -> Unit): LibraryList

    suspend fun updateProductLists(profileId: Long, productListUpdates: List<ProductListOperation>, isAdding: Boolean): ResultWrapper<Unit>

    /**
     * Unlike createCustomList, this takes the profile id as a String.
     */
    suspend fun createCustomListForProfile(profileId: String, name: String): ResultWrapper<LibraryList?>

    suspend fun deleteCustomList(listId: Int): ResultWrapper<Unit>

    suspend fun addListToProduct(customListId: String, coverUrl: String)

    suspend fun insertLibraryListProductPage(productId: Int, page: Int, libraryListId: String): ResultWrapper<Unit>

    suspend fun renameLibraryList(systemListType: Int): ResultWrapper<Unit>

    suspend fun deleteProductFromLibraryList(listId: Int, listName: String): ResultWrapper<Unit>

    suspend fun saveFilterOptions(libraryListId: String, filter: LibraryFilter)

    suspend fun saveLibraryList(libraryList: LibraryList)
}
