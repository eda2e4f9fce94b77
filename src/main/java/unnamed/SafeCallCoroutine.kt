/*
 * Fetches the given attempt from the profile source and unwraps it, returning a FailureResult for
 * any other error.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SafeCallCoroutine(
    private val repository: ProfileRepository2,
    private val attempt: Int,
) {
    public suspend operator fun invoke(scope: CoroutineScope): Any = try {
            ResultUnwrapper.unwrap((repository.source as ProfileSource).fetch(attempt))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
}
