package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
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

    // ViewModelFunctionReference kinds 0/1: the items to measure and the waiting-time trace
    val measured = AtomicInteger(0)

    /** The first [count] items are measured: the waiting-time trace starts. */
    suspend fun loadItems(count: Int) {
        measured.set(count)
        loadAll()
    }

    /** Starts the waiting-time trace once. */
    suspend fun loadAll() {
        if (loadingStarted.compareAndSet(false, true)) tracer.startTrace(TraceRequest.DiscoverWaitingTime)
    }

    /** With no items left to measure, the running traces stop. */
    fun cancelMeasurements() {
        if (measured.get() > 0 || cancelled.getAndSet(true)) return
        logger.logTagged("Discover Performance", "Cancelling measurements!")
        scope.coroutineContext.cancelChildren()
        scope.launch { reset() }
    }
}
