/*
 * Sends the three strings to the account details update. A success returns Unit, and any error,
 * including a failed response raised by throwIfFailure, returns a FailureResult.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SaveItemCoroutine(
    private val repository: ProfileStateRepository,
    private val first: String,
    private val second: String,
    private val third: String,
) {
     suspend fun run(): FirebaseResult<Unit> =
        try {
            repository.api.updateAccountDetails(first, second, third).throwIfFailure()
            Unit.toSuccess()
        } catch (e: Throwable) {
            // Cancellation is rethrown instead of being reported as a failure.
            if (e is CancellationException) {
                throw e
            }
            FailureResult(error = e)
        }
}
