/*
 * Builds one PlayerStateSnapshot from the reported playback inputs plus the view model's book id
 * and pending position. Most inputs pass straight through, while duration, position and several
 * flags are derived here.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.launch

class PlayerStateLambda(
    private val viewModel: AudioPlayerViewModel
) {

    suspend operator fun invoke(
        mediaItem: MediaItemState,
        playWhenReady: Boolean?,
        speed: Float,
        trackInfo: TrackState,
        bundle: Bundle,
        isFirstState: Boolean,
        position: Long,
        showVolumeOverlay: Boolean,
        slot: ComposableSlot2,
        timestamp: Long,
        bookmark: ChapterBookmark?,
        hasEbook: Boolean,
        playbackState: PlaybackState,
        networkState: NetworkState,
        chapterState: ChapterState,
        playerUpdateDefault: Boolean,
        isActiveBookAvailable: Boolean
    ): PlayerStateSnapshot {
        // Duration is read from the bundle only for the first state, defaulting to Long.MIN_VALUE
        // + 1 when the key is absent. Later states get 0.
        val duration =
            if (isFirstState) bundle.getLong("com.mirarel.nextory.audio.common.EXTRA_BOOK_DURATION", Long.MIN_VALUE + 1) else 0L

        var pos = position
        // A pending position replaces the reported one
        val pendingPosition = viewModel.pendingPosition
        // -1 means nothing is pending. Otherwise the pending value wins, and the launched
        // coroutine is not awaited, so the snapshot uses it whenever that job finishes.
        if (pendingPosition != -1L) {
            viewModel.viewModelScope.launch(block = PendingPositionLambda(viewModel, null))
            pos = pendingPosition
        }

        // Only a track state of exactly 1 marks the snapshot paused.
        val isPaused = trackInfo.state == 1
        val hasBookmark = bookmark != null
        val playerError = !networkState.isUnavailable() && !isActiveBookAvailable
        val speedLimitExceeded = !networkState.isUnavailable()
        val mediaIdString = bundle.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")
        // A missing media id gives false. Otherwise the id's first part must equal the view
        // model's book id.
        val currentMediaAndBook =
            mediaIdString != null && MediaId.parseFirstPart(mediaIdString) == viewModel.bookId
        // Like duration, the position is reported only for the first state and is 0 afterwards.
        val currentTime = if (isFirstState) pos else 0L

        return PlayerStateSnapshot(
            mediaItem,
            playWhenReady,
            speed,
            trackInfo,
            bundle,
            showVolumeOverlay,
            slot,
            timestamp,
            isPaused,
            hasEbook,
            hasBookmark,
            playbackState,
            chapterState,
            playerError,
            speedLimitExceeded,
            currentMediaAndBook,
            isFirstState,
            duration,
            currentTime,
            playerUpdateDefault,
            512
        )
    }
}
