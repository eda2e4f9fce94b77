/*
 * Wraps four search cache and history operations from the feedback and book card repositories.
 * Each call runs on the injected dispatcher. Its result is then passed, with the logger, to
 * ResultFactory.logFailure and returned unchanged. No state is shared between the calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchHistoryRepository(
    private val dispatcher: CoroutineDispatcher,
    private val feedbackRepository: FeedbackRepository,
    private val bookCardRepository: BookCardRepository,
    private val logger: Logger2,
) {
    /**
     * The also block runs after withContext returns, so logging happens in the caller's context,
     * not on the dispatcher.
     */
    suspend fun clearSearchCache() = withContext(dispatcher) {
        feedbackRepository.clearSearchCache()
    }.also { ResultFactory.logFailure(it, logger) }

    suspend fun removeSearchEntry(resource: String) = withContext(dispatcher) {
        bookCardRepository.removeDuplicateResource(resource)
    }.also { ResultFactory.logFailure(it, logger) }

    suspend fun clearSearchHistory() = withContext(dispatcher) {
        bookCardRepository.clearAll()
    }.also { ResultFactory.logFailure(it, logger) }

    suspend fun refreshSearchHistory() = withContext(dispatcher) {
        bookCardRepository.refreshDataFromServer()
    }.also { ResultFactory.logFailure(it, logger) }
}
