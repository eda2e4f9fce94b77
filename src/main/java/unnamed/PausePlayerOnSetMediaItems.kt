/*
 * Waits one second, pauses the session's player if it is playing, then stops it, and logs each
 * step through the service's logger.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import androidx.media3.session.MediaSession
import kotlinx.coroutines.delay

suspend fun PausePlayerOnSetMediaItems(service: AudioPlaybackService, session: MediaSession) {
    service.logger.logInfo( "AudioPlaybackService onSetMediaItems closePreviousBookJob")

    delay(1000)

    if (session.player.isPlaying) {
        service.logger.logInfo( "AudioPlaybackService onSetMediaItems mediaSession.player.pause()")
        session.player.pause()
    }

    // stop runs whether or not the player was playing.
    session.player.stop()
}
