/*
 * A suspend function object that runs owner.reloader.reload() inside runSuspendCatching and
 * returns that result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReloadContinuation(
    private val owner: Owner2
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return runSuspendCatching {
            owner.reloader.reload()
        }
    }

}
