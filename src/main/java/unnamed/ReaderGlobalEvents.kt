package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/** A licence change on the app's global events (the reader's licenceStateFlow takes these). */
interface MarkerEvent : GlobalEvent

/** A request to refresh what is shown, on the app's global events. */
data object RefreshSignal : GlobalEvent

/** A change of the EPUB's state on the app's global events (the reader's readerEpubState takes these). */
interface SignalEvent : GlobalEvent

/**
 * Marks a licence event as handled: the global event flow replays its latest event to new
 * collectors, so the handled one is dropped from the replay.
 */
class LicenseEventHandler(private val globalEvents: MutableSharedFlow<Any>, completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = globalEvents.resetReplayCache()
}

/** As [LicenseEventHandler], for EPUB state events. */
class EpubStateEventHandler(private val globalEvents: MutableSharedFlow<Any>, completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = globalEvents.resetReplayCache()
}
