/*
 * Runs the owner's task and then removes every registry action that has the owner's id.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchDeferredTask(private val owner: ChatAction) {
    suspend fun run(scope: CoroutineScope) {
        // If the task returns a CompletableDeferred, removal waits until that deferred completes,
        // and a coroutine launched in the given scope awaits it. If the task returns null, removal
        // happens at once below.
        val it2 = (owner.task() as CompletableDeferred<*>?)?.also { deferred ->
            deferred.invokeOnCompletion {
                ChatActionRegistry.actions.removeAll { it.id == owner.id }
            }
        }?.let { deferred ->
            scope.launch {
                deferred.await()
            }
        }

        // No deferred was produced: update the registry entries for this owner's id
        if (it2 == null) {
            ChatActionRegistry.actions.removeAll { it.id == owner.id }
        }
    }
}
