/*
 * Waits on the service's ticker channel and, for each tick until the channel closes, sends the
 * media session player's current position to the service's seek-event sender.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

class MediaSessionSyncJob(private val service: AudioPlaybackService) {
    suspend fun run() {
        // checkNotNull throws here if the ticker channel was never created.
        val iterator = ((checkNotNull(service.tickerChannel)).iterator())
        while (iterator.hasNext()) {
            iterator.next()
            val player =
                ((service).mediaLibrarySession ?: throw UninitializedPropertyAccessException(
                    "lateinit property mediaLibrarySession has not been initialized"
                )).player
            service.sendSeekEventIfAllowed(player.currentPosition)
        }
    }
}
