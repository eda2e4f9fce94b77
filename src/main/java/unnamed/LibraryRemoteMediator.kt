/*
 * Loads library pages for a profile into local storage for paging. REFRESH starts from
 * PageKeys.INITIAL, PREPEND reports the end at once, and APPEND continues from the next page
 * number the DAO stores for profileId. A non-empty page is written through transactionRunner as a
 * LibraryListRefreshAction, while an empty refresh deletes the profile's stored page key. Any
 * exception is logged and returned as MediatorError.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryListPageKeyDao
import androidx.paging.LoadType

class LibraryRemoteMediator(
    val pageFetcher: AudiobookRequestBuilder,
    val remoteKeyStore: LibraryListRepository,
    val pageKeyDao: LibraryListPageKeyDao,
    val transactionRunner: TransactionRunner,
    val errorHandler: AppLogger,
) : TransformerChain() {
    /**
     * Read once at construction; it keys every DAO lookup and delete below.
     */
    val profileId: Long = pageFetcher.bits

    override suspend fun execute(
        loadType: LoadType,
        state: PagingState
    ): MediatorResult {
        val pageSize = state.config.pageSize
        val loadKey: PageKey = when (loadType) {
            LoadType.REFRESH -> {
                PageKeys.INITIAL
            }

            LoadType.PREPEND -> {
                // Prepending is not supported.
                return MediatorSuccess(
                    endOfPaginationReached = true
                )
            }

            // When no next page is stored, this returns success with endOfPaginationReached false
            // and fetches nothing.
            LoadType.APPEND -> {
                // The next key is the next page number stored for this profile.
                val nextPage = pageKeyDao.getNextPagingPageNumber(profileId)
                    ?: return MediatorSuccess(
                        endOfPaginationReached = false
                    )
                PageKey(nextPage)
            }
        }

        try {
            val httpResponse = pageFetcher.fetchPage(loadKey.number, pageSize)
            val success = ResultUnwrapper.unwrap(httpResponse)

            // An empty page also ends pagination below, since 0 is less than any positive
            // pageSize.
            if (success.items.isEmpty()) {
                // No items returned; on refresh, clear the stored page key for this profile.
                if (loadType == LoadType.REFRESH) {
                    pageKeyDao.deletePageByProfileId(profileId)
                }
            } else {
                // Store the fetched page inside a transaction.
                transactionRunner.run(
                    LibraryListRefreshAction(
                        loadType,
                        this,
                        loadKey,
                        success,
                        pageSize,
                        null
                    )
                )
            }

            // A short page ends pagination: pageSize 20 with 12 items gives true, while exactly 20
            // items gives false and leaves appending open.
            return MediatorSuccess(
                endOfPaginationReached = success.items.size < pageSize
            )
        } catch (e: Exception) {
            errorHandler.logThrowable(e)
            return MediatorError(e)
        }
    }
}
