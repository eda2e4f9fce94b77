/*
 * Fills the local database page by page with one library list's products from the remote API,
 * acting as a Paging RemoteMediator. A refresh starts at page 0; an append reads the next page
 * number stored by the previous successful load, and a prepend never fetches. Each fetched page is
 * first synced as products. Then, in one transaction, its position rows and the next page key are
 * written. A refresh clears the old rows inside that same transaction, so the list is replaced in
 * one step.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.mirarel.nextory.data.library.paging.InconsistentNumberOfBooksException
import com.mirarel.nextory.database.library.LibraryListDao
import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
internal class LibraryListRemoteMediator(
    private val remoteApi: LibraryListRemoteApi,
    private val productInserter: ProductSyncer,
    private val libraryListDao: LibraryListDao,
    private val pageKeyDao: LibraryListProductPageKeyDao,
    private val productPageDao: LibraryListProductPageDao,
    private val transactionRunner: TransactionRunner,
    private val errorReporter: AppLogger,
) : RemoteMediator<Int, Product>() {

    /**
     * Read once at construction; every DAO call below is scoped to this id.
     */
    private val libraryListId: String = remoteApi.libraryListId

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Product>
    ): MediatorResult {

        // Pages are only added after the current ones, so a prepend reports its end at once
        // without a request.
        if (loadType == PREPEND) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        val pageSize = state.config.pageSize

        // With no stored next page number, an append returns success without fetching and without
        // declaring the end, so a later append can try again.
        val pagingParams = when (loadType) {
            REFRESH -> PagingParams(0)
            else -> pageKeyDao.getNextPagingPageNumber(libraryListId)
                ?.let { PagingParams(it) }
                ?: return MediatorResult.Success(endOfPaginationReached = false)

        }

        // Any failure other than cancellation is reported and handed to paging as an error result.
        return try {

            // Any exception raised by the request or by unwrap lands in the generic catch below.
            val response = remoteApi.getLibraryListProducts(
                page = pagingParams.pageNumber,
                pageSize = pageSize,
            ).unwrap()

            // An empty first page contradicts a positive book count of the list
            if (response.items.isEmpty() && pagingParams.pageNumber == 0) {
                // This only logs. The empty page is still handled below as a normal empty result,
                // and a list missing from the database counts as zero books and logs nothing.
                if (remoteApi.shouldValidateBookCount()) {
                    val libraryListBookCount =
                        libraryListDao.getLibraryList(libraryListId)?.libraryList?.bookCount ?: 0
                    if (libraryListBookCount > 0) {
                        errorReporter.logThrowable(
                            InconsistentNumberOfBooksException(
                                message = "We got zero product in list despite book_count being > 0",
                                code = 0,
                                cause = null,
                            )
                        )
                    }
                }
            }

            // On refresh, the stale rows are cleared here outside a transaction. A size of 0 is
            // below any positive pageSize, so the end is reported as reached.
            if (response.items.isEmpty()) {
                if (loadType == REFRESH) {
                    deletePagesAndProducts()
                }
                return MediatorResult.Success(
                    endOfPaginationReached = response.items.size < pageSize
                )
            }

            // Products are synced before, and outside, the transaction that writes the page rows.
            productInserter.syncProducts(products = response.items)

            transactionRunner.runInTransaction {
                if (loadType == REFRESH) {
                    deletePagesAndProducts()
                }

                // Positions are global across pages, so pageSize must not change between loads.
                // For example, page 2 with pageSize 20 gives positions 40 to 59.
                val newProductPages = response.items.mapIndexed { index, item ->
                    LibraryListProductPageEntity(
                        libraryListId = libraryListId,
                        productId = item.id,
                        position = pagingParams.pageNumber * pageSize + index
                    )
                }

                // The stored key is the page to fetch on the next append; a refresh of page 0
                // stores 1.
                val nextPagePageKeyEntity = LibraryListProductPageKeyEntity(
                    libraryListId = libraryListId,
                    pageNumber = pagingParams.pageNumber + 1
                )

                pageKeyDao.upsert(nextPagePageKeyEntity)
                productPageDao.insertAll(newProductPages)
            }

            // A short page ends paging: 13 items with pageSize 20 gives true. A full page of 20
            // gives false even if nothing follows, which costs one extra empty fetch.
            MediatorResult.Success(
                endOfPaginationReached = response.items.size < pageSize,
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the paging scope is neither logged nor turned into an
            // error result.
            throw e
        } catch (e: Exception) {
            errorReporter.logThrowable(e)
            MediatorResult.Error(e)
        }
    }

    /**
     * Clears the stored next page key and this list's page rows. Until a load succeeds again,
     * appends find no key and fetch nothing.
     */
    private suspend fun deletePagesAndProducts() {
        pageKeyDao.deletePageByLibraryListId(libraryListId)
        productPageDao.deleteProductsByLibraryListId(libraryListId)
    }
}
