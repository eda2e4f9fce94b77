package unnamed

import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity

public class LibraryListProductSaver internal constructor(
    private val keyDao: LibraryListProductPageKeyDao,
    private val libraryListId: String,
    private val productDao: LibraryListProductPageDao,
    private val pageSplitter: ProductSyncer,
    private val pageData: ItemList2,
    private val pageNumber: Int
) {
    public suspend fun save(): Any? {
        val products = pageData.products
        // The first page removes the old page keys and product rows first so the inserted rows fully
        // replace, not merge with, the list; later pages add to it.
        if (pageNumber == 0) {
            keyDao.deletePageByLibraryListId(libraryListId)
            productDao.deleteProductsByLibraryListId(libraryListId)
        }
        pageSplitter.syncProducts(products)
        val productPageEntities = ArrayList<LibraryListProductPageEntity>()
        // Position is the index in the fetched products, so three products get positions 0, 1 and
        // 2.
        for ((index, item) in products.withIndex()) {
            val entity = LibraryListProductPageEntity(libraryListId, item.id, index)
            productPageEntities.add(entity)
        }
        // The key holds the next page to request, the one after pageNumber: page 0 gives 1.
        keyDao.upsert(LibraryListProductPageKeyEntity(libraryListId, pageNumber + 1))
        return productDao.insertAllLibraryListProducts(productPageEntities)
    }
}
