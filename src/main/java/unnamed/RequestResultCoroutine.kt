/*
 * Reports a review through the view model's repository and wraps the outcome in a Result.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun RequestResultCoroutine(viewModel: ReviewViewModel, id: String, contentType: String): Result<Unit> {
    return try {
        viewModel.repository.reportReview(id, contentType)
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Rethrown so cancellation still propagates instead of turning into a failure result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
