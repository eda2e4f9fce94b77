/*
 * Waits one second, then emits the message as a PendingDeepLink on the home view model's
 * redirection flow.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.delay

internal class DelayedHomeEmitter(
    private val model: HomeViewModel,
    private val message: String
) {
    suspend fun run() {
        delay(1_000L)
        model.redirectionEventMutableFlow.emit(PendingDeepLink(message))
    }
}
