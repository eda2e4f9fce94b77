/*
 * Converts a player position (milliseconds within a period) into a book position via the service.
 * It then sends that position, flagged true, as a PlaybackSample on the service's ticker channel.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import androidx.media3.common.Player
import kotlinx.coroutines.channels.SendChannel

class PlaybackStateEmitter(
    val service: AudioPlaybackService,
    val request: Player.PositionInfo
) {
    suspend fun emit() {
        val startPosition = service.toBookPosition(request.positionMs, request.periodIndex)
        val event = PlaybackSample(startPosition, true)
        (service.tickerEvents.value as SendChannel<Any>).send(event)
    }
}
