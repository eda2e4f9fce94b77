/*
 * Pages a magazine series' issues from the network into Room for Paging. A refresh starts at page
 * 0, and an append reads the next page number stored in the page-key table. A non-empty page is
 * first passed to the product syncer, then saved with its next key in one transaction. Failures
 * are logged and returned as errors, while cancellation still propagates.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageDao
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class MagazineIssuesRemoteMediator(
    private val api: MagazineRemoteDataSource,
    private val pageKeyWriter: ProductSyncer,
    internal val pageKeyDao: MagazineIssuesPageKeyDao,
    internal val productPageDao: MagazineIssuesProductPageDao,
    private val transactionRunner: TransactionRunner,
    private val errorReporter: AppLogger
) : RemoteMediator<Int, Any>() {

    internal val seriesId = api.seriesId

    /** Called once a refresh's page is stored: the page source on screen reads it again (Room drops a change stored during a source's first read). */
    var onStored: () -> Unit = {}

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult {
        try {
            val pageSize = state.config.pageSize

            val request = when (loadType) {
                LoadType.REFRESH -> PagingParams(0)

                // Pages only grow forward from page 0, so prepend reports the end at once.
                LoadType.PREPEND -> return MediatorResult.Success(true)

                LoadType.APPEND -> {
                    // With no stored key, append returns success without marking the end.
                    val keyEntity =
                        pageKeyDao.getKey(seriesId) ?: return MediatorResult.Success(false)

                    PagingParams(keyEntity.nextPage)
                }
            }

            val response =
                ResultUnwrapper.getOrThrow(api.loadIssues(request.pageNumber, pageSize)) as ItemList2

            // An empty page on refresh clears the series' stored pages, and 0 < pageSize reports
            // the end.
            if (response.items.isEmpty()) {
                if (loadType == LoadType.REFRESH) {
                    deleteSeriesPages()
                }
                return MediatorResult.Success(response.items.size < pageSize)
            }

            pageKeyWriter.syncProducts(response.items)

            // Deletion and the page's rows and next key run inside the transaction so the old pages go together.
            transactionRunner.run { SaveMagazineIssuesPage(loadType, this, response, request, pageSize)() }
            if (loadType == LoadType.REFRESH) onStored()

            // A short page ends paging: with pageSize 20, 12 items gives true, while 20 items
            // gives false.
            return MediatorResult.Success(response.items.size < pageSize)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorReporter.logThrowable(e)
            return MediatorResult.Error(e)
        }
    }

    /**
     * Removes this series' page key and its stored issue rows.
     */
    suspend fun deleteSeriesPages() {
        pageKeyDao.deletePageByMagazineSeriesId(seriesId)
        productPageDao.deleteProductsByMagazineSeriesId(seriesId)
    }
}
