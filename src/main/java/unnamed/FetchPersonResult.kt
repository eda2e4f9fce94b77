/*
 * Looks up the first value for this id as a narrator-type person request and wraps it as a
 * success, or wraps any thrown error as a failure.
 */
package unnamed

import com.mirarel.nextory.models.person.PersonType
import java.util.concurrent.CancellationException

internal class FetchPersonResult(
    private val holder: CallHolder,
    private val personId: Int,
) {
     suspend fun run(): FirebaseResult<*> =
        try {
            holder.inner.source.getFirstValueOrNull(PersonRequest(personId, PersonType.NARRATOR))
                .toSuccess()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops properly.
            if (e is CancellationException) {
                throw e
            }
            FailureResult(error = e)
        }
}
