/*
 * Loads or creates the book reading for the current profile and wraps the outcome. A missing
 * profile and a null reading both throw MissingProfileException, which ends up in FailureResult.
 * Any failure is reported to the logger before returning.
 */
package unnamed

import com.mirarel.nextory.bookreading.MissingProfileException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ProfileLoadCoroutine(
        wait: Long,
        repository: DispatcherProvider,
        refresh: Boolean,
    ): ResultWrapper<BookReading> {
        val result: ResultWrapper<BookReading> = runCatching {
            val profile = repository.profileRepository.captureCallerTrace()
                ?: throw MissingProfileException()

            ResultWrapper.Success(
                repository.bookReadingRepository.getOrCreateBookReading(profile.id, wait, refresh)
                    ?: throw MissingProfileException()
            )
        }.getOrElse {
            // Cancellation is rethrown, not wrapped, so the calling coroutine still stops.
            if (it is CancellationException) throw it
            FailureResult(it)
        }

        result.reportFailure(repository.logger)

        return result
    }
