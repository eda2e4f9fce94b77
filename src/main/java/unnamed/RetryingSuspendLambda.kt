package unnamed

import java.util.concurrent.CancellationException

/**
 * Loads the entry for [id]; cancellation is rethrown and any other error is wrapped in a [FailureResult].
 */
internal suspend fun HomeEntryRepository.loadEntry(id: Int): Any? =
    runCatching { ResultWrapper.wrap(loadSimplifiedHomeEntry(id)) }
        .getOrElse { error ->
            if (error is CancellationException) {
                // Rethrowing keeps coroutine cancellation working; wrapping it would let the
                // caller continue after being cancelled.
                throw error
            }
            FailureResult(error)
        }
