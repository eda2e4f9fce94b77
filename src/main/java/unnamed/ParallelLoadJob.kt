/*
 * Runs both loads at once and returns when both finish; if either fails, coroutineScope cancels
 * the other and rethrows.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun ParallelLoadJob(context: Context, appResolver: AppResolver) {
    coroutineScope {
        val deferredOne = async { ContextCallbackAwaiter(context, appResolver) }
        val deferredTwo = async { AwaitRequestLambda(context, appResolver) }
        deferredOne.await()
        deferredTwo.await()
    }
}
