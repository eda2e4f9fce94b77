/*
 * Stores one fetched page of products for paging. On a refresh it first clears this content id and
 * path. It then writes a key row for the following page number and one row per product with an
 * absolute list position.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductPageEntity
import com.mirarel.nextory.database.product.ProductPageKeyEntity
import androidx.paging.LoadType

suspend fun saveProductPages(
    loadType: LoadType,
    database: ProductPageRemoteMediator,
    contentId: Int,
    pathSource: CategoryType,
    pageData: ItemList2,
    pagingParams: PagingParams,
    prevKey: String?,
    nextKey: String?,
    pageSize: Int
) {
    // Only a refresh clears old rows, so appended or prepended pages add to the existing list
    // instead of replacing it.
    if (loadType == LoadType.REFRESH) {
        database.productPageDao.deleteProductsByContentId(
            contentId = contentId,
            path = pathSource.path
        )
    }
    // Position is page offset plus index within the page. For example, pageNumber 2, pageSize 20
    // and index 3 give position 43.
    val items = pageData.items.mapIndexed { index, product ->
        ProductPageEntity(
            pageContentId = contentId,
            productId = product.id,
            position = (pagingParams.pageNumber * pageSize) + index,
            pageSourcePath = pathSource.path
        )
    }
    val keys = ProductPageKeyEntity(
        pageContentId = contentId,
        pageNumber = pagingParams.pageNumber + 1,
        pageSourcePath = pathSource.path,
        sort = prevKey,
        filters = nextKey
    )
    // The key row is upserted, so saving the same page again replaces its key instead of
    // duplicating it.
    database.productPageKeyDao.upsert(keys)
    database.productPageDao.insertAllProductPages(items)
}
