/*
 * Wraps one action; launchIn starts a coroutine in the given scope calling its send.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchInScope<A>(val action: DraggableStateHolder<A>) {
    fun launchIn(scope: CoroutineScope): Job {
        return scope.launch {
            action.send()
        }
    }
}
