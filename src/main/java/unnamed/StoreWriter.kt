/*
 * Wraps a writer call in start and finish events emitted on a per-key state flow that is acquired
 * before the write and released afterwards.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import org.mobilenativefoundation.store.store5.SourceOfTruth.WriteException
import java.util.concurrent.CancellationException

class StoreWriter(
    private val delegate: FeatureFlagStore,
) {
    private val writeWriteEventHandler: SuspendActionRunner = SuspendActionRunner(WriteEventSource(2, null), null)
    private val timestamps: TimestampProvider = TimestampProvider(EmptyPagingSource.INSTANCE)

    suspend fun write(key: Any?, value: Any?): Unit {
        val flow = writeWriteEventHandler.acquire(key) as MutableStateFlow<Any?>
        try {
            flow.emit(WriteStartEvent(timestamps.now()))
            var error: Throwable? = null
            try {
                delegate.writer.invoke(key, value)
            } catch (t: Throwable) {
                error = t
            }
            // Cancellation is not wrapped. Any other failure goes into the finish event as a
            // WriteException and is not rethrown.
            val throwable = error?.takeUnless { it is CancellationException }?.let { WriteException(key, value, it) }
            flow.emit(WriteFinishEvent(timestamps.now(), throwable))
            if (error is CancellationException) {
                throw error
            }
        } finally {
            // Release runs even if an emit or the rethrow fails, so the per-key flow is always
            // handed back.
            writeWriteEventHandler.release(key, flow)
        }
    }
}
