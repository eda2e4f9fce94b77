/*
 * Reads the session player's current position and sends it, together with the playing flag, as a
 * PlaybackSample to the channel held in tickerEvents; the send suspends while that channel is
 * full.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class PlaybackStateEmitter1(
    private val service: AudioPlaybackService,
    private val playing: Boolean,
) {
    suspend fun emitState(scope: CoroutineScope) {
        val currentPosition =
            service.mediaLibrarySession
                .player
                .currentPosition
        (service.tickerEvents.value as SendChannel<Any>).send(PlaybackSample(currentPosition, playing))
    }
}
