package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SafeFlowFetcher(
    private val page: Int,
    private val source: BookRatingRepository,
) {
    suspend fun fetch(collector: FlowCollector<Review?>) {
        // Exceptions are caught, but in a coroutine a CancellationException caught here is
        // reported and turned into null instead of cancelling.
        val result = try {
            source.productRepository.fetchReview(page)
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
