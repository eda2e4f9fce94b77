/*
 * Waits one second, then releases the player held by the service's media library session.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.delay

suspend fun MediaSessionDelayedConnect(service: AudioPlaybackService) {
    delay(1000L)
    service.mediaLibrarySession.player.release()
}
