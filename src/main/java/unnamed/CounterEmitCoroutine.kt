/*
 * Atomically increments the counter held in the repository's store, keeps the new value on the
 * holder and writes the payload, then posts a page result only when notify is set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterEmitCoroutine(
    private val holder: SpineCounter,
    private val hub: Repository,
    private val payload: Any?,
    private val notify: Boolean,
) : suspend (SuspendWriter) -> Unit {
    override suspend fun invoke(writer: SuspendWriter) {
        val counters = hub.counters()
        val counter = (counters.store.value as AtomicInteger).incrementAndGet()
        holder.count = counter
        writer.write(payload)
        if (notify) {
            // A null payload is posted with hash 0, and the count posted is the value just stored
            // on the holder.
            hub.results.post(PageResult(payload, payload?.hashCode() ?: 0, holder.count))
        }
    }
}
