/*
 * Fetches from the owner's service with timeMillis and unwraps the result, returning a
 * FailureResult for any error other than cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class DelayCoroutine2(
    val scope: CoroutineScope,
    val owner: ChatRepository,
    val timeMillis: Long
) {

    suspend fun run(): Any? {
        return try {
            ResultUnwrapper.unwrap((owner.service as TypedHolder).fetch(timeMillis))
        } catch (th: Throwable) {
            // Rethrown so cancellation still propagates.
            if (th is CancellationException) {
                throw th
            }
            FailureResult(th)
        }
    }
}
