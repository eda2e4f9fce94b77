package unnamed

import kotlinx.coroutines.ensureActive

/**
 * Coroutine that runs whilst any awaiting requests are pending.
 *
 * Running function is our [callback], executed on each element emitted from [channel].
 */
private suspend fun ChannelDispatcher.consumeRequests() {
  // Requires at least one pending request on entry; the loop consumes one element per pending
  // request.
  queue.pending.apply { check(get() > 0) }

  do {
    scope.ensureActive()

    // Suspends until an element arrives, and the loop ends when the pending count reaches zero.
    callback(channel.receive())
    // stop once the pending counter drops to zero
  } while (queue.pending.decrementAndGet() != 0)
}
