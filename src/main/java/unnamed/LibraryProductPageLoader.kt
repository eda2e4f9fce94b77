/*
 * Stores one fetched page of a library list: it clears old rows on refresh, gives each product an
 * absolute position in the list and records the next page to request.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity
import androidx.paging.LoadType

suspend fun LibraryListRemoteMediator.loadLibraryProductPage(
    loadType: LoadType,
    products: ItemList2,
    params: PagingParams,
    pageSize: Int,
) {
    // Only a refresh drops existing pages and products; appends keep earlier pages.
    if (loadType == LoadType.REFRESH) {
        deletePagesAndProducts()
    }
    val pages = mutableListOf<LibraryListProductPageEntity>()
    // order counts across pages: page 2 with pageSize 20 puts index 5 at position 45.
    products.items.forEachIndexed { index, product ->
        pages.add(
            LibraryListProductPageEntity(
                libraryListId = libraryListId,
                productId = product.id,
                order = params.page * pageSize + index
            )
        )
    }
    // Update Remote Key
    val remoteKey = LibraryListProductPageKeyEntity(
        libraryListId = libraryListId,
        nextPage = params.page + 1
    )
    // The key is upserted before the products are inserted; nextPage is always one past this page.
    pageKeyDao.upsert(remoteKey)
    productPageDao.insertAllLibraryListProducts(pages)
}
