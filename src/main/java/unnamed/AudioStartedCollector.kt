package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Keeps the facade's pending item in step with a book that a car opened in the service. */
class AudioStartedCollector(private val facade: MediaPlaybackFacade) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BookOpenedByCarEvent) {
            facade.audioController.pendingMediaId = value.mediaId
            facade.audioController.autoReconnect = false
        }
    }
}
