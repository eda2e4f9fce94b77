package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The one-shot events of a library screen (book card, options sheet: ViewModelFactory builds one
 * per view model over the list manager and the analytics logger): [send] is how events
 * enter; events wait in a small buffer until collected.
 */
class LibraryEventBus<E>(val libraryListManager: LibraryListManager, val analyticsManager: AnalyticsEventLogger) {
    private val bus = MutableSharedFlow<E>(extraBufferCapacity = 16)
    val events: SharedFlow<E> = bus
    val eventFlow: SharedFlow<E> get() = bus

    fun send(event: E): Boolean = bus.tryEmit(event)
}

typealias BookAccessChecker = LibraryEventBus<Any>
