package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class WatchFlowEmitter(
    private val period: Long,
    private val dispatchers: DispatcherProvider,
    private val sticky: Boolean,
) {
    /** Emits everything from the flow the repository returns for the id in [value]. */
    suspend fun emit(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a Number; null or any other type makes the cast throw before anything
        // is collected.
        collector.emitAll(
            dispatchers.bookReadingRepository.observeBookReading(
                (value as Profile).id, // The value is the active profile (DispatcherProvider.observeLatest)
                period,
                sticky,
            )
        )
    }

    /** This emitter as the transform DispatcherProvider.observeLatest hands to transformLatest. */
    fun asTransform(): suspend FlowCollector<Any?>.(Any?) -> Unit = { emit(this, it) }
}
