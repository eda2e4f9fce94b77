/*
 * When invoked, it marks the view model's loading as started, logs the start, starts the
 * editorials trace and then stops the max list load trace; the scope argument is not used.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class HomeCardRefreshTask(
    private val viewModel: HomeCardRefresher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.loadingStarted as AtomicBoolean).set(true)
        (viewModel.logger as AppLogger).log("Discover Performance", "Start loading items...")
        (viewModel.traceManager as TraceManager).startTrace(TraceRequest.DiscoverEditorials)
        (viewModel.traceManager as TraceManager).stopTrace(TraceRequest.DiscoverMaxListLoad)
    }
}
