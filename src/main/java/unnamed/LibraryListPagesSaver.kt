/*
 * Saves a batch of page-tagged products for one library list, first clearing that list's stored
 * rows when page 0 is present, then records the next page to load.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity

class LibraryListPagesSaver(
    private val pageIndexPairs: List<Pair<Int, Product>>,
    private val daos: LibraryListDaos,
    private val libraryListId: String,
    private val pageSize: Int
) {
    suspend fun save() {
        val shouldClearCache = pageIndexPairs.any { (page, _) -> page == 0 }
        if (shouldClearCache) {
            daos.keyDao.deletePageByLibraryListId(libraryListId)
            daos.productDao.deleteProductsByLibraryListId(libraryListId)
        }

        // Position is page * pageSize plus the count of earlier pairs on the same page; with
        // pageSize 20, the pairs (1,a), (1,b), (2,c) get 20, 21 and 40.
        val entities = pageIndexPairs
            .mapIndexed { index, (page, product) ->
                LibraryListProductPageEntity(
                    libraryListId = libraryListId,
                    productId = product.id,
                    position = page * pageSize + pageIndexPairs.subList(0, index).count { it.first == page }
                )
            }

        // Uses the last pair's page, not the largest one; an empty list gives nextPage 1.
        val lastPage = pageIndexPairs.lastOrNull()?.first ?: 0
        val keyEntity = LibraryListProductPageKeyEntity(
            libraryListId = libraryListId,
            nextPage = lastPage + 1
        )

        daos.keyDao.upsert(keyEntity)
        daos.productDao.insertAllLibraryListProducts(entities)
    }
}
