package unnamed

import android.os.Bundle
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** PlayerStateLambda's inputs: the current media item, the UI slot and the chapter state. */
class MediaItemState
class ComposableSlot2
class ChapterState

/** PlayerStateLambda's track info: the player's playback state (1 = paused). Not the sealed PlaybackInfo of the audio service. */
class TrackState(val state: Int)

/** Seeks to the position the view model holds pending, then clears it (-1 = none). */
class PendingPositionLambda(private val viewModel: AudioPlayerViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val position = viewModel.pendingPosition
        if (position == -1L) return
        viewModel.pendingPosition = -1L
        viewModel.seekTo(position)
    }
}

/** The audio player's state snapshot PlayerStateLambda builds (unnamed.PlayerState is the playback enum). */
data class PlayerStateSnapshot(
    val mediaItem: MediaItemState, val playWhenReady: Boolean?, val speed: Float, val trackInfo: TrackState,
    val extras: Bundle, val showVolumeOverlay: Boolean, val slot: ComposableSlot2, val timestamp: Long,
    val isPaused: Boolean, val hasEbook: Boolean, val hasBookmark: Boolean, val playbackState: PlaybackState,
    val chapterState: ChapterState, val playerError: Boolean, val speedLimitExceeded: Boolean,
    val currentMediaAndBook: Boolean, val isFirstState: Boolean, val duration: Long, val currentTime: Long,
    val playerUpdateDefault: Boolean, val flags: Int,
)
