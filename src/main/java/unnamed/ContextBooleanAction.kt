/*
 * Runs ContextBlock on the store's dispatcher, then publishes its result to the store's result
 * sink.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun ContextBooleanAction(store: BookRatingRepository, query: CategoryType, position: Int, value: Boolean) {
    withContext(store.dispatcher) {
        // Publishing happens after withContext returns, back on the caller's context.
        ContextBlock(store, query, position)
    }.publishTo(store.resultSink)
}
