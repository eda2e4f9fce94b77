/*
 * Reloads all home entry pages by building a loader from the repository's APIs, local store, DAOs
 * and transaction runner and calling loadAllPages with fixed arguments, returning any failure as a
 * Result except coroutine cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class PageCacheRefresh(private val repository: HomeEntryRepository) {
    suspend operator fun invoke(): Result<Unit> {
        val result: Result<Unit> = runCatching {
            HomeEntryLoader2(
                repository.homeCardApi,
                repository.productApi,
                repository.localStore,
                repository.homeEntryDao,
                repository.homeEntryPageDao,
                repository.homeEntryListPageDao,
                repository.profileDao,
                repository.transactionRunner
            ).loadAllPages(5, 8, "v3")
        }
        // cancellation is rethrown instead of being wrapped in the result
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching catches every Throwable, so without this check a cancelled refresh would
            // be reported to the caller as an ordinary failure.
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        return result
    }
}
