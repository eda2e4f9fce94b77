package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a listener on [source] for as long as the producer is open; the registration
 * is released when the channel closes.
 */
private suspend fun ProducerScope<Unit>.listenForChanges(source: ListenerSource) {
    val listener = ListenerCallback(source, this)
    val registry = source.listenerRegistry
    // Adding and notifying under one lock keeps other threads from seeing the set change before
    // the notice.
    val registration = synchronized(registry) {
        (registry.value as LinkedHashSet<Any>).add(listener)
        registry.onChanged()
        ListenerRegistration(registry, listener)
    }
    // Suspends until the channel closes, then removes the listener.
    awaitClose { registration.dispose() }
}
