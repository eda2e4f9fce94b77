/*
 * Emits one rating summary, or null after logging when the fetch throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun BookRatingRepository.getFeedRatingsSummary(bookId: Int): Flow<BookRatingSummary?> {
    return flow {
        val summary = try {
            productRepository.getRatingsSummary(bookId)
        } catch (exception: Exception) {
            // The exception is logged and swallowed, so the flow completes normally with null.
            appLogger.logThrowable(exception)
            null
        }
        emit(summary)
    }
}
