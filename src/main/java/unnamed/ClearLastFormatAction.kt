/*
 * Clears the stored last-opened format for the current profile as a suspend function that returns
 * the outcome as a Result instead of throwing ordinary failures.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ClearLastFormatAction(
    val repository: BookRatingRepository,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // If fetchCurrentProfile returns null, nothing is cleared and a successful result is
        // returned.
        val result = runCatching {
            val accountData = repository.profileRepository.fetchCurrentProfile()
            if (accountData != null) {
                repository.productRepository.lastOpenedFormatDao.clearLastOpenedFormat(accountData.id)
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown; any other failure is returned as a failed result
            if (error is CancellationException) {
                throw error
            }
            return Result.failure<Unit>(error)
        }
        // On success, the Result produced by runCatching is returned unchanged.
        return result
    }
}
