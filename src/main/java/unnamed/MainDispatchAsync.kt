/*
 * Runs callback.handle(source) on the main dispatcher and returns its result. The call runs at
 * once, without a new dispatch, when the caller is already on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class MainDispatchAsync(
    private val callback: ItemCallback,
    private val source: SuspendSource,
) {
    suspend fun run() =
        coroutineScope {
            async(Dispatchers.Main.immediate) {
                callback.handle(source)
            }.await()
        }
}
