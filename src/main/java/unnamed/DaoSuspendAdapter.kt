package unnamed

import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class DaoSuspendAdapter {

    abstract suspend fun loadLastRefreshTime(id: Any, settings: RefreshSettings): Long

    abstract suspend fun fetch(
        id: Any,
        settings: RefreshSettings,
    ): Any?

    suspend fun isFresh(id: Any, settings: RefreshSettings): Boolean {
        // The staleness test is elapsed < interval, so an entry exactly one interval old counts as
        // stale.
        // The DAO reads block: off the main thread, where the stores are read from.
        val lastRefreshTime = withContext(Dispatchers.IO) { loadLastRefreshTime(id, settings) }
        val currentTime = Instant.now().toEpochMilli()
        // A last refresh time later than now gives a negative elapsed time, which counts as fresh.
        val elapsedTime = currentTime - lastRefreshTime
        val refreshInterval = settings.refreshPolicy.interval.inWholeMilliseconds

        return if (elapsedTime < refreshInterval) {
            // Time since last refresh is less than the refresh interval
            true
        } else {
            // Time since last refresh is greater than or equal to the refresh interval
            false
        }
    }
}
