/*
 * Suspends the caller while the animation for the item's resource is parsed, handing the coroutine
 * continuation to a ContinuationCallback listener added to the parse task.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

class ContextCallbackAwaiter(
    private val context: Context,
    private val item: AnimationSource,
) {
    suspend fun await() = suspendCancellableCoroutine<Unit> { continuation ->
        val task = AnimationParser.fromResource(context, item.resource)
        val listener = ContinuationCallback(continuation, 0)
        task.addListener(listener)
    }
}
