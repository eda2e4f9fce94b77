/*
 * Loads one page on the repository's dispatcher and returns it as a Result. Ordinary errors become
 * failures, and coroutine cancellation still propagates.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class BookPageLoader(
    private val repository: LoginUseCase,
    private val bookId: String,
    private val pageKey: String,
) {
    suspend operator fun invoke(): Result<Any?> {
        val result = runCatching {
            unwrapResult(
                withContext(repository.dispatcher) {
                    repository.loadPage(bookId, pageKey)
                }
            )
        }
        // Cancellation is rethrown instead of being returned as a failure.
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching also catches cancellation from withContext. Returning it as a failure
            // would let a cancelled caller carry on as if the load had merely failed.
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        return result
    }
}
