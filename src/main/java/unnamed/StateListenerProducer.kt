/*
 * Registers a listener that forwards state changes into this producer, and removes it once the
 * channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun <T> ProducerScope<T>.produceStates(self: StateManager) {
    val listener = StateListener(self, this)
    val tracker = self.tracker
    synchronized(tracker.lock) {
        val listeners = tracker.listeners
        // A listener already in the set is neither started again nor sent the current state.
        if (listeners.add(listener)) {
            // The first listener reads the initial state and starts tracking
            if (listeners.size == 1) {
                tracker.currentState = tracker.createInitialState()
                Log.get().debug(LogTag.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                tracker.onFirstListener()
            }
            listener.onStateChanged(tracker.currentState)
        }
    }
    // Suspends until the channel is closed or cancelled, then unregisters the listener.
    awaitClose { self.tracker.removeListener(listener) }
}
