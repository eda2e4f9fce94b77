/*
 * Hands the playback service's player to its mark-as-read monitor through completeNearEnd,
 * suspending until that call returns.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

class PlaybackMarkAsReadRunner(
    private val service: AudioPlaybackService
) {
    suspend fun run() {
        service.markAsReadMonitor.completeNearEnd(service.exoPlayer)
    }
}
