/*
 * Runs product, chat and item-count work on the injected dispatcher and passes each result to
 * logFailure with the shared logger. Because of this, callers can use any method from any
 * coroutine context. Only countItems and loadFlows return a value.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class Owner2 constructor(
    private val dispatcher: CoroutineDispatcher,
    private val holder: ObjectHolder,
    private val productRepository: ProductRepository,
    private val chatRepository: ChatRepository,
    private val logger: AppLogger,
) {
    suspend fun countItems(): Int {
        return withContext(dispatcher) {
            holder()
        }.apply { logFailure(logger) }
            .unwrapOrNull() ?: 0
    }

    suspend fun reload() {
        withContext(dispatcher) {
            val c = productRepository.clearData()
            chatRepository.clearData()
            // Only the product clear result is returned and logged; the chat clear result is
            // discarded.
            c
        }.apply { logFailure(logger) }
    }

    suspend fun loadFlows(
        typeOrdinal: Int,
        intA: Int?,
        intB: Int?,
        eventType: String?
    ) = withContext(dispatcher) {
        productRepository.flowsOfContents(typeOrdinal, intA, intB, eventType)
    }.apply {
        logFailure(logger)
    }

    suspend fun refreshAll() {
        withContext(dispatcher) {
            productRepository.refreshAllData()
        }.apply {
            logFailure(logger)
        }
    }

    suspend fun saveBannerClosed(item: LastBannerClosedInfo) {
        withContext(dispatcher) {
            productRepository.saveBannerClosed(item)
        }.apply {
            logFailure(logger)
        }
    }
}
