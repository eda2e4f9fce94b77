/*
 * Empties stored search results by clearing all page keys and then all cached product pages,
 * returning the outcome as a Result.
 */
package unnamed

import com.mirarel.nextory.database.search.results.SearchResultsPageDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.clearSearchCache(repository: RemoteServiceHolder): Result<Unit> {
        return try {
            (repository.searchResultsStore.pageKeyDao as SearchResultsPageKeyDao).clearAllPageKeys()
            (repository.searchResultsStore.pageDao as SearchResultsPageDao).clearAllProductForPage()
            Result.success(Unit)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
