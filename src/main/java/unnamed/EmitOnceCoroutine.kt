/*
 * Suspend lambda that emits UpgradeRequiredEvent on the owner's globalEvents, ignoring its scope
 * argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class EmitOnceCoroutine(private val owner: UpgradeRequiredInterceptor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.globalEvents.emit(UpgradeRequiredEvent)
    }
}
