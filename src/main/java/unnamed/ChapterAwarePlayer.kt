package unnamed

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.session.MediaSession
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Player that treats a book's media items as one continuous timeline, using per-item
 * EXTRA_START_AT offsets.
 */
class ChapterAwarePlayer : PlayerWrapper {
    private val playbackService: AudioPlaybackService

    constructor(playbackService: AudioPlaybackService, player: ExoPlayer) : super(player) {
        this.playbackService = playbackService
    }

    override fun increaseDeviceVolume() {
        // Get current media item details to calculate position relative to current item.
        val currentPositionMs = (player as PlaybackPlayer).currentLiveOffset
        val durationMs = player.duration

        // If we're not close to the end of the current media item, just forward normally.
        val remainingMs = durationMs - currentPositionMs
        if (remainingMs > 15_000) {
            super.increaseDeviceVolume()
            return
        }

        // Advance to the next media item and seek to (15s - remainingMs) in it.
        val newIndex = player.previousIndex + 1
        // On the last item there is no next one, so the normal behaviour is used.
        if (player.mediaItemCount > newIndex) {
            // Example: 4s left in this item gives a 11s start in the next, a 15s jump in total.
            val seekMs = 15_000 - remainingMs
            seekToMediaItemIndex(newIndex, seekMs)
        } else {
            super.increaseDeviceVolume()
        }
    }

    override fun decreaseDeviceVolume() {
        val currentPositionMs = (player as PlaybackPlayer).currentLiveOffset

        // If we're more than 15s into the current media item or at the first one, just normal seek back logic.
        if (currentPositionMs > 15_000 || player.previousIndex <= 0) {
            super.decreaseDeviceVolume()
            return
        }

        // Move to previous item, and position near its end so the total jump back is 15s.
        val prev: MediaItem = player.getMediaItemAt(player.previousIndex - 1)
        // A missing EXTRA_DURATION gives 0, which makes the computed position negative.
        val totalDurationMs: Long = prev.mediaMetadata.extras?.getLong("EXTRA_DURATION") ?: 0L
        val seekInPrevMs =
            totalDurationMs.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.MILLISECONDS) - (15_000 - currentPositionMs)
        seekToMediaItemIndex(player.previousIndex - 1, seekInPrevMs)
    }

    // Offset across the whole book: the position within the current item plus the item's start.
    override val currentLiveOffset: Long
        get() {
            val relativeOffsetMs = (player as PlaybackPlayer).currentLiveOffset
            val controller: MediaSession? = playbackService.mediaLibrarySessionOrNull
            val current: MediaItem? = controller?.player?.currentMediaItem
            val absoluteStartMs = current?.mediaMetadata?.extras?.getInt("EXTRA_START_AT")
            // An item without EXTRA_START_AT counts as starting at 0, so the result is its
            // relative offset.
            return relativeOffsetMs + (absoluteStartMs ?: 0)
        }

    override fun pause() {
        val player = player as PlaybackPlayer
        val mediaId: String? = player.currentMediaItem?.mediaId

        playbackService.updateSessionExtras(mediaId)

        val session = playbackService.mediaLibrarySession
        val currentMediaItemId: String? = session.player.currentMediaItem?.mediaId
        // The state job is restarted only for a real, non-empty media id.
        if (currentMediaItemId != null && !playbackService.isEmptyMediaId(currentMediaItemId)) {
            // Restart the state job for the current item.
            playbackService.getStateObserveJob()?.cancel()
            playbackService.setStateObserveJob(
                playbackService.getProcessScope().launch {
                    playbackService.observeState(currentMediaItemId)
                },
            )
        }

        if (player.isCurrentMediaItemSeekable) {
            // Report playback analytics
            playbackService.reportPlaybackAnalytics(PlaybackEvent.StopEvent, PlaybackTrigger.Automatic)
        }
        // Only forward when an item is loaded.
        val mediaId1: String? = player.currentMediaItem?.mediaId ?: return

        super.pause()
    }

    override fun play() {
        playbackService
            .getLogger()
            .logInfo("AudioPlaybackService pause")
        val controller =
            playbackService.mediaLibrarySession.controllerForCurrentRequest
        val controllerType = controller?.let { playbackService.resolveControllerType(it, playbackService.mediaLibrarySession) }
        // Only remote and car controllers produce a trigger; other callers report no analytics.
        val trigger =
            when (controllerType) {
                ControllerType.Remote -> PlaybackTrigger.Remote
                ControllerType.Car -> PlaybackTrigger.CarInterface
                else -> null
            }
        trigger?.let { playbackService.reportPlaybackAnalytics(PlaybackEvent.PlayEvent, it) }

        super.play()
    }

    override fun reset() {
        // Nothing happens, including the reset itself, unless playback is wanted.
        if (playbackService.getPlayWhenReadyState().value) {
            playbackService
                .getLogger()
                .logInfo("AudioPlaybackService play")
            val controller =
                playbackService.mediaLibrarySession.controllerForCurrentRequest
            val controllerType = controller?.let { playbackService.resolveControllerType(it, playbackService.mediaLibrarySession) }
            val trigger =
                when (controllerType) {
                    ControllerType.Remote -> PlaybackTrigger.Remote
                    ControllerType.Car -> PlaybackTrigger.CarInterface
                    else -> null
                }
            trigger?.let { playbackService.reportPlaybackAnalytics(PlaybackEvent.PauseEvent, it) }

            super.reset()
        }
    }

    override val duration: Long
        get() {
            // Without a session the wrapped player's own duration is returned; with one, a missing
            // book duration yields C.TIME_UNSET.
            val browser = playbackService.mediaLibrarySessionOrNull ?: return (player as PlaybackPlayer).duration
            return browser.sessionExtras.getLong("com.mirarel.nextory.audio.common.EXTRA_BOOK_DURATION", C.TIME_UNSET)
        }

    override fun seekTo(positionMs: Long) {
        // Map a position on the whole book's timeline to an item and an offset within it.
        val controller: MediaSession.ControllerInfo? =
            playbackService.mediaLibrarySession.controllerForCurrentRequest
        val type = controller?.let { playbackService.resolveControllerType(it, playbackService.mediaLibrarySession) }
        // Only automotive controllers get the mapping; for any other caller the seek is dropped.
        if (type is ControllerType.Automotive) {
            // Pick the last item whose EXTRA_START_AT is at or before the position.
            val localPlayer = player as PlaybackPlayer
            val count = localPlayer.mediaItemCount
            var targetIndex: Int? = null
            for (i in 0 until count) {
                val item = localPlayer.getMediaItemAt(i)
                val start = item.mediaMetadata.extras?.getInt("EXTRA_START_AT") ?: 0
                // Items are assumed ordered by start, so the last match wins.
                if (start <= positionMs) {
                    targetIndex = i
                }
            }

            // Seek within the selected item using the remaining offset.
            if (targetIndex != null) {
                val selectedItem = localPlayer.getMediaItemAt(targetIndex)
                val start = selectedItem.mediaMetadata.extras?.getInt("EXTRA_START_AT") ?: 0
                val offsetWithinItem = positionMs - start
                seekToMediaItemIndex(targetIndex, offsetWithinItem)
            }
        }
    }

    override fun decreaseVolume() {
        // Once the session is ready, a request goes through the suppression override with reason 0
        // instead.
        if (playbackService.getSessionReady()) {
            setPlaybackSuppressionReason(0)
        } else {
            super.decreaseVolume()
        }
    }

    override fun setMediaItemsWithStart(
        mediaItems: List<MediaItem?>,
        startIndex: Int,
        startPositionMs: Long,
    ) {
        // Sources are built before the wrapped player is changed, so both get the same start index
        // and position.
        val mediaSources: List<MediaSource> = playbackService.buildMediaSources(mediaItems)

        super.setMediaItemsWithStart(mediaItems, startIndex, startPositionMs)

        // When playback is wanted, also hand the built media sources to the ExoPlayer.
        if (playbackService.getPlayWhenReadyState().value) {
            val exo = playbackService.getExoPlayer()
            exo.setMediaSources(mediaSources, startIndex, startPositionMs)
        }
    }

    override fun setPlaybackSuppressionReason(playbackSuppressionReason: Int) {
        val controller: MediaSession.ControllerInfo? =
            playbackService.mediaLibrarySession.controllerForCurrentRequest
        val type = controller?.let { playbackService.resolveControllerType(it, playbackService.mediaLibrarySession) }

        // With a single item, a request for 0 from the car controller is ignored.
        if (playbackSuppressionReason == 0 &&
            (player as PlaybackPlayer).mediaItemCount == 1 &&
            type is ControllerType.Car
        ) {
            return
        }

        super.setPlaybackSuppressionReason(playbackSuppressionReason)
    }
}
