package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Measures how the discover (home card) screen loads: its Firebase traces run in [scope] and are
 * started and stopped as the cards load; cancelling the measurements stops them all.
 */
class HomeCardRefresher internal constructor(
    internal val tracer: TraceManager,
    val logger: AppLogger,
    dispatcher: CoroutineDispatcher
) {
    internal val traceManager: TraceManager get() = tracer
    val scope = CoroutineScope(SupervisorJob() + dispatcher)
    val cancelled = AtomicBoolean(false)
    val loadingStarted = AtomicBoolean(false)

    /** Stops every running discover trace. */
    suspend fun reset() {
        TraceRequest.values().forEach { tracer.stopTrace(it) }
    }
}
