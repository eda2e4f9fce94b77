/*
 * Unless the request carries a BlockTimestamp tag, waits five seconds and then starts a
 * ConnectivityRefresh on the scope of the holder's owner, which is cast to ConnectivityMonitor.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request

class DelayedRequestLauncher(
    val request: Request,
    val holder: RequestHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Requests tagged with a BlockTimestamp do not trigger the delayed refresh
        if (RequestTags.tagOf(request, BlockTimestamp::class.java) != null) {
            return
        }
        delay(5.seconds)
        val monitor = holder.owner as ConnectivityMonitor
        // Launched on the monitor's scope rather than the given scope, so it is not a child of it.
        monitor.scope.launch(block = ConnectivityRefresh(monitor))
    }
}
