/*
 * Forwards each action from the handler's source to onEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SharedFlowCollector(
     private val handler: ActionHandler2,
     private val destination: Destination2,
     private val onEvent: (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the source keeps emitting.
        handler.source.actions.collect { action -> onEvent(action) }
    }
}
