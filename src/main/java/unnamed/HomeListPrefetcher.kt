/*
 * Loads one page of home entries by building a HomeListPageLoader from the HomeRepository's API,
 * entry cache, DAOs and page store, and reports the outcome as a Result. Ordinary failures are
 * returned, while cancellation is rethrown so the calling coroutine still stops.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class HomeListPrefetcher(
    private val profileRepository: ProfileRepository2,
    private val page: Int,
) {
    suspend fun prefetch(scope: CoroutineScope): Result<Unit> {
        val result =
            runCatching<Unit> {
                // If the repository is not a HomeRepository, this cast throws ClassCastException,
                // which runCatching catches and returns as a failure.
                val repository = profileRepository.repository as HomeRepository
                HomeListPageLoader(
                    32,
                    false,
                    true,
                    repository.homeApi,
                    "v3",
                    repository.entryCache,
                    repository.profileDao,
                    repository.homeEntryListPageDao,
                    repository.pageStore,
                ).load(page, 8)
            }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation must reach the caller; other failures are returned.
            if (error is CancellationException) {
                throw error
            }
            return Result.failure(error)
        }
        return result
    }
}
