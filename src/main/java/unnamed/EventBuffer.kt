package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Records the indexed events FilteredEventFlow has seen, so a late subscriber can replay them in order. */
class EventBuffer {
    private val lock = Mutex()
    private val events = ArrayList<IndexedValue<Any?>>()

    suspend fun addPage(event: IndexedValue<Any?>) = lock.withLock { events.add(event) }

    suspend fun getPageItems(): List<IndexedValue<Any?>> = lock.withLock { events.toList() }

    /** The buffered events now, without waiting: empty while a page is being added (LazySupplier's cached refresh event). */
    fun snapshot(): List<IndexedValue<Any?>> = if (lock.tryLock()) try { events.toList() } finally { lock.unlock() } else emptyList()
}
