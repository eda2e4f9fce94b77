package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an [EmptyStateItem] wrapped in a [FooterItem].
 */
internal class EmptyStateEmitter {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // The message is null, so no text is supplied for the empty state.
        val emptyStateItem = EmptyStateItem(message = null)
        collector.emit(FooterItem(emptyStateItem))
    }
}
