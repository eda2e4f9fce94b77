package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

internal class PlaybackStateCollector3(
    private val service: AudioPlaybackService,
) {
    /**
     * Each emitted playing state is handed to a collector bound to the same service.
     */
    suspend fun run() {
        val flow = service.playingState
        // Never returns: the flow is collected by PlaybackStateCollector2
        // until the coroutine is cancelled
        flow.collect(PlaybackStateCollector2(service))
    }
}
