/*
 * Saves a book reading and then syncs the rating for the same profile, format and progress. It
 * returns success or a failure result, and cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Persists the reading state and then synchronizes the linked rating entry.
 */
class SyncSessionSuspendLambda(
    private val session: DispatcherProvider,
    private val request: BookReading,
    private val forceRefresh: Boolean,
    private val notifyListeners: Boolean,
) {
    suspend operator fun invoke(): ResultWrapper<Unit> =
        try {
            session.bookReadingRepository.saveBookReading(
                request,
                forceRefresh,
                notifyListeners,
            )
            // This runs only after the save returns. If the save throws, the rating is not synced.
            session.bookRatingRepository.syncRating(
                request.profileId,
                request.formatId,
                request.progress,
            )
            ResultFactory.success(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            FailureResult(cause)
        }
}
