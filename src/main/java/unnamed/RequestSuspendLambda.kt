/*
 * Gets the first value of a NamedFacetRequest from the bookmark store, inside a Result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class RequestSuspendLambda(
    private val preferences: BannerPreferences,
    private val query: String,
    private val results: ArrayList<TopLevelClass>
) {
    suspend fun CoroutineScope.invoke() = kotlin.runCatching {
        // A wrong type in either cast throws, which runCatching returns as a failure.
        CommonUtils.getFirstValueOrNull(
            (preferences.dataStore as DataStoreHolder).bookmarkStore as BookmarkStore,
            NamedFacetRequest(query, results)
        )
    }.onFailure {
        // Rethrown so cancellation propagates.
        if (it is CancellationException) {
            throw it
        }
    }
}
