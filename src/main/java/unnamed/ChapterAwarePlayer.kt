package unnamed

import androidx.media3.common.C
import androidx.media3.common.ForwardingPlayer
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
class ChapterAwarePlayer : ForwardingPlayer {
    private val playbackService: AudioPlaybackService

    constructor(playbackService: AudioPlaybackService, player: ExoPlayer) : super(player) {
        this.playbackService = playbackService
    }

    override fun seekForward() {
        // Get current media item details to calculate position relative to current item.
        val currentPositionMs = wrappedPlayer.currentPosition
        val durationMs = wrappedPlayer.duration

        // If we're not close to the end of the current media item, just forward normally.
        val remainingMs = durationMs - currentPositionMs
        if (remainingMs > 15_000) {
            super.seekForward()
            return
        }

        // Advance to the next media item and seek to (15s - remainingMs) in it.
        val newIndex = wrappedPlayer.currentMediaItemIndex + 1
        // On the last item there is no next one, so the normal behaviour is used.
        if (wrappedPlayer.mediaItemCount > newIndex) {
            // Example: 4s left in this item gives a 11s start in the next, a 15s jump in total.
            val seekMs = 15_000 - remainingMs
            seekTo(newIndex, seekMs)
        } else {
            super.seekForward()
        }
    }

    override fun seekBack() {
        val currentPositionMs = wrappedPlayer.currentPosition

        // If we're more than 15s into the current media item or at the first one, just normal seek back logic.
        if (currentPositionMs > 15_000 || wrappedPlayer.currentMediaItemIndex <= 0) {
            super.seekBack()
            return
        }

        // Move to previous item, and position near its end so the total jump back is 15s.
        val prev: MediaItem = wrappedPlayer.getMediaItemAt(wrappedPlayer.currentMediaItemIndex - 1)
        // A missing EXTRA_DURATION gives 0, which makes the computed position negative.
        val totalDurationMs: Long = prev.mediaMetadata.extras?.getLong("EXTRA_DURATION") ?: 0L
        val seekInPrevMs =
            totalDurationMs.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.MILLISECONDS) - (15_000 - currentPositionMs)
        seekTo(wrappedPlayer.currentMediaItemIndex - 1, seekInPrevMs)
    }

    // Offset across the whole book: the position within the current item plus the item's start.
    override fun getCurrentPosition(): Long {
            val relativeOffsetMs = wrappedPlayer.currentPosition
            val controller: MediaSession? = playbackService.mediaLibrarySessionOrNull
            val current: MediaItem? = controller?.player?.currentMediaItem
            val absoluteStartMs = current?.mediaMetadata?.extras?.getInt("EXTRA_START_AT")
            // An item without EXTRA_START_AT counts as starting at 0, so the result is its
            // relative offset.
            return relativeOffsetMs + (absoluteStartMs ?: 0)
    }

    override fun stop() {
        val player = wrappedPlayer
        val mediaId: String? = player.currentMediaItem?.mediaId

        playbackService.updateSessionExtras(mediaId)

        val session = playbackService.mediaLibrarySession
        val currentMediaItemId: String? = session.player.currentMediaItem?.mediaId
        // The state job is restarted only for a real, non-empty media id.
        if (currentMediaItemId != null && !playbackService.isEmptyMediaId(currentMediaItemId)) {
            // Restart the job that saves the current item's position, as a pause does.
            playbackService.playbackEventObserverJob?.cancel()
            playbackService.playbackEventObserverJob =
                playbackService.processScope.launch {
                    PauseSyncJob(playbackService)()
                }
        }

        if (player.isCurrentMediaItemSeekable) {
            // Report playback analytics
            playbackService.trackPlaybackEvent(PlaybackAction.Stop, PlaybackTrigger.Automatic)
        }
        // Only forward when an item is loaded.
        val mediaId1: String? = player.currentMediaItem?.mediaId ?: return

        super.stop()
    }

    override fun play() {
        playbackService
            .logger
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
        trigger?.let { playbackService.trackPlaybackEvent(PlaybackAction.Play, it) }

        super.play()
    }

    override fun pause() {
        // Nothing happens, including the reset itself, unless playback is wanted.
        if (playbackService.playWhenReadyState.value) {
            playbackService
                .logger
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
            trigger?.let { playbackService.trackPlaybackEvent(PlaybackAction.Pause, it) }

            super.pause()
        }
    }

    override fun getDuration(): Long {
            // Without a session the wrapped player's own duration is returned; with one, a missing
            // book duration yields C.TIME_UNSET.
            val browser = playbackService.mediaLibrarySessionOrNull ?: return wrappedPlayer.duration
            return browser.sessionExtras.getLong("com.mirarel.nextory.audio.common.EXTRA_BOOK_DURATION", C.TIME_UNSET)
    }

    override fun seekTo(positionMs: Long) {
        // Map a position on the whole book's timeline (the frame of getCurrentPosition, for every
        // caller) to an item and an offset within it.
        // Pick the last item whose EXTRA_START_AT is at or before the position.
        val localPlayer = wrappedPlayer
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
            seekTo(targetIndex, offsetWithinItem)
        }
    }

    override fun seekToDefaultPosition() {
        // Once the session is ready, a request goes through the suppression override with reason 0
        // instead.
        if (playbackService.isSessionReady) {
            seekToDefaultPosition(0)
        } else {
            super.seekToDefaultPosition()
        }
    }

    override fun setMediaItems(
        mediaItems: List<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ) {
        // Sources are built before the wrapped player is changed, so both get the same start index
        // and position.
        val mediaSources: List<MediaSource> = playbackService.buildMediaSources(mediaItems)

        super.setMediaItems(mediaItems, startIndex, startPositionMs)

        // When playback is wanted, also hand the built media sources to the ExoPlayer.
        if (playbackService.playWhenReadyState.value) {
            val exo = playbackService.exoPlayer
            exo.setMediaSources(mediaSources, startIndex, startPositionMs)
        }
    }

    override fun seekToDefaultPosition(playbackSuppressionReason: Int) {
        val controller: MediaSession.ControllerInfo? =
            playbackService.mediaLibrarySession.controllerForCurrentRequest
        val type = controller?.let { playbackService.resolveControllerType(it, playbackService.mediaLibrarySession) }

        // With a single item, a request for 0 from the car controller is ignored.
        if (playbackSuppressionReason == 0 &&
            wrappedPlayer.mediaItemCount == 1 &&
            type is ControllerType.Car
        ) {
            return
        }

        super.seekToDefaultPosition(playbackSuppressionReason)
    }
}
