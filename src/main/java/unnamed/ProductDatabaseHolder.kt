/*
 * Fills the local database with a paged list of products from the network for Paging 3. Each load
 * fetches one page for the item's path, syncs the returned products, and stores the page in a
 * single transaction. It then reports whether paging has finished. Appends resume from the stored
 * page key, and prepends never load.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.database.product.ProductPageDao
import com.mirarel.nextory.database.product.ProductPageKeyDao
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class ProductPageRemoteMediator(
    private val pathedItem: PathedItem,
    internal val productPageDao: ProductPageDao,
    internal val productPageKeyDao: ProductPageKeyDao,
    private val productSyncer: ProductSyncer,
    private val transactionRunner: TransactionRunner,
    private val logger: AppLogger,
    private val invalidateOnRefresh: Boolean,
) : RemoteMediator<Int, ProductEntity>() {

    override suspend fun load(
        eventType: LoadType,
        offsetDp: PagingState<Int, ProductEntity>
    ): MediatorResult {
        val pageSize = offsetDp.config.pageSize
        val kind = pathedItem.id
        val path = pathedItem.path.path
        val label = pathedItem.label
        val extra = pathedItem.extra

        // A refresh always starts at page 0, and an append resumes at the stored page number.
        val sort: PagingParams = when (eventType) {
            LoadType.REFRESH -> {
                PagingParams(0)
            }
            // Pages are only added at the end, so the start of the list is reported as reached.
            LoadType.PREPEND -> return MediatorResult.Success(
                endOfPaginationReached = true
            )
            LoadType.APPEND -> {
                val productPageKey = productPageKeyDao
                    .getKey(kind, path)
                // The stored key is used only if it was written for the same sort label and
                // filters. Otherwise nothing is fetched, and the append returns without marking
                // the list finished.
                if (productPageKey != null && productPageKey.sort == label &&
                    productPageKey.filters == extra
                ) {
                    PagingParams(
                        productPageKey.pageNumber
                    )
                } else {
                    return MediatorResult.Success(
                        endOfPaginationReached = false
                    )
                }
            }
        }

        // Cached rows are cleared before the fetch, so a failing refresh leaves this path empty.
        if (eventType == LoadType.REFRESH && invalidateOnRefresh) {
            productPageDao.deleteProductsByContentId(kind, path)
        }

        return try {
            val result = ResultUnwrapper
                .unwrap(
                    pathedItem
                        .fetch(sort.pageNumber, pageSize) as ResultWrapper<*>
                )
            val itemList = result as ItemList2
            val epubIds = itemList.items

            if (epubIds.isEmpty()) {
                // An empty refresh clears cached rows even when invalidateOnRefresh is false.
                if (eventType == LoadType.REFRESH) {
                    productPageDao
                        .deleteProductsByContentId(kind, path)
                }
            } else {
                productSyncer.syncProducts(epubIds)
            }

            // Only a non-empty page is stored
            if (epubIds.isNotEmpty()) {
                transactionRunner.runInTransaction {
                    saveProductPages(
                        eventType,
                        this,
                        kind,
                        pathedItem.path,
                        itemList,
                        sort,
                        label,
                        extra,
                        pageSize
                    )
                }
            }

            // A short page marks the end: with pageSize 20, 12 items give true and 20 items give
            // false.
            MediatorResult.Success(
                endOfPaginationReached = epubIds.size < pageSize
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logThrowable(e)
            MediatorResult.Error(e)
        }
    }
}
