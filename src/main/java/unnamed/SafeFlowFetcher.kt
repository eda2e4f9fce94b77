package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class SafeFlowFetcher(
    private val page: Int,
    private val source: BookRatingRepository,
) {
    suspend fun fetch(collector: FlowCollector<Review?>) {
        // Exceptions are caught, but a CancellationException is rethrown so the coroutine
        // cancels as usual.
        val result = try {
            source.productRepository.fetchReview(page)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Report the error and emit null instead
            source.appLogger.logThrowable(e)
            null
        }
        // Collectors receive null both on failure and when the service returns null, and cannot
        // tell the two apart.
        collector.emit(result)
    }
}
