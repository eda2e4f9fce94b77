package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PageLoadRunner(
    private val loader: BookRatingRepository,
    private val pageIndex: Int,
) {
    /**
     * Calls the repository for [pageIndex] and wraps the outcome in a [ResultWrapper].
     * Cancellation is rethrown, any other failure is returned as a failed result.
     */
    suspend fun run(scope: CoroutineScope): ResultWrapper = runCatching {
        loader.productRepository.enqueueSyncCall(pageIndex)
        // The result carries Unit, so callers learn only whether enqueueing for the page
        // succeeded, not any loaded data.
        Unit.asRunResult()
    }.getOrElse { e ->
        if (e is CancellationException) throw e
        // Any non-cancellation failure is returned rather than thrown, so one failed page load
        // does not abort the calling scope.
        ResultFailure(e)
    }
}
