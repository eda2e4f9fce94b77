package unnamed

import androidx.media3.common.Player
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.channels.SendChannel

/** A listening position to save (ms in the whole book); [completed] when the book has ended. */
data class PlaybackProgress(val position: Long, val completed: Boolean)

/** Where the saved progress of a book resumes: the track [index] and the offset in it. */
data class PlaybackPosition(val index: Int, val positionMs: Long)

/** Saves the current position once (on pause). */
class PauseSyncJob(private val service: AudioPlaybackService) {
    suspend operator fun invoke() {
        val player = service.mediaLibrarySession.player
        val position = service.toBookPosition(player.currentPosition, player.currentMediaItemIndex)
        (service.commandChannel.value as SendChannel<PlaybackProgress>)
            .send(PlaybackProgress(position, player.playbackState == Player.STATE_ENDED))
    }
}

/** Saves the current position on every tick of the service's sync ticker while playing. */
class TickerCollectJob(private val service: AudioPlaybackService) {
    suspend operator fun invoke() {
        for (tick in service.tickerChannel ?: return) PauseSyncJob(service)()
    }
}
