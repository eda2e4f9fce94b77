/*
 * Runs DelayedRetry in a child coroutine on the immediate main dispatcher, reads request.state,
 * then returns the child's result once awaited.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun asyncAwait(request: ImageRequest, loader: ImageLoader3): Any? =
    coroutineScope {
        val deferredLoad = async(Dispatchers.Main.immediate) {
            DelayedRetry(request, loader)
        }
        request.state
        deferredLoad.await()
    }
