/*
 * Fetches a value, hands a context holding it to each pending handler, clears the list, sets the
 * flag under a mutex, and returns the value with its hash code and a counter reading.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RunLockedSuspendLambda(
    private val repository: Repository,
    private val registry: HandlerRegistry,
) : suspend () -> TaggedResult {
    override suspend fun invoke(): TaggedResult {
        val mutex = Mutex()
        val v = FlagHolder()
        val h = ValueHolder()
        h.value = repository.fetch(true).value
        val ctx = LockedContext(mutex, v, h, repository)
        registry.pending?.forEach { it(ctx) }
        // Setting pending to null keeps a later call from running the same handlers again.
        registry.pending = null
        mutex.withLock { v.value = true }
        return TaggedResult(h.value, h.value.hashCode(), repository.counter().call())
    }
}
