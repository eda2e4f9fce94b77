package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the captured input to the owner's action runner and returns its result.
 */
class SuspendCallLambda(
    val owner: CategoryHolder,
    val input: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The cast throws ClassCastException if the owner's action is not a SuspendActionRunner.
        val dao = owner.action as SuspendActionRunner
        return dao.execute(input)
    }
}
