/*
 * Starts one async task per content source in the given scope and suspends until all of them
 * finish. Results keep source order, and each one is the ParallelLoadJob built for its source. An
 * empty list gives an empty result, and a failure in any task makes awaitAll throw.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// loads multiple content sources concurrently
class ParallelPageLoader(
    private val items: List<ContentSource>,
    private val context: Context,
) {
    suspend fun load(scope: CoroutineScope): List<Any> {
        val jobs = items.map { scope.async { ParallelLoadJob(context, it) } }
        return jobs.awaitAll()
    }
}
