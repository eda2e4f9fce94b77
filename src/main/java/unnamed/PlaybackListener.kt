/*
 * Reacts to media3 player callbacks for AudioPlaybackService by turning them into the service's
 * state flows, session extras, seek events and jobs. On play, onIsPlayingChanged starts a ticker
 * every 120,000 ms, the session sync, the position sync, auto play and the sleep timer. On stop it
 * cancels these and launches a pause sync. onEvents reduces each batch of events to one
 * PlayerState and publishes it with the current media id parts. Speed changes rescale the sleep
 * timer, and seek discontinuities report the position before the seek. Many callbacks are left
 * empty.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Util
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.ExoPlaybackException
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class PlaybackListener(val service: AudioPlaybackService) : Player.Listener {

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) { }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) { }

    override fun onTracksChanged(tracks: Tracks) { }

    override fun onSkipSilenceEnabledChanged(enabled: Boolean) { }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { }

    override fun onVolumeChanged(volume: Float) { }

    /**
     * A new item restarts the position sync and points the session extras at the new media id, or
     * at null when there is no item.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        service.startPlaybackPositionSync()

        service.updateSessionExtras(mediaItem?.mediaId)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) { }

    /**
     * Each check needs both a matching event in this batch and the player's current values, so a
     * batch of unrelated events changes nothing.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        // 4: playback state, 7: is playing, 6: playback suppression reason
        if (events.containsAny(4, 7, 6)) {
            // playing state
            if (player.playbackState == 3 && player.playWhenReady) {
                // Ready (3) with playWhenReady is the only case that sets true.
                service.playingState.value = true
            } else if (player.playbackState != 2 && !player.playWhenReady) {
                // Buffering (2) is excluded here. A buffering player therefore leaves playingState
                // as it was, whatever playWhenReady is.
                service.playingState.value = false
            }
        }
        // state

        val state =
            if (events.contains(4) && player.playbackState == 1 &&
                !(events.contains(10) && player.playerError != null)) {
                // The branches are checked in order and the first match wins. Idle becomes None
                // only when the same batch holds no error; otherwise it falls through to Error
                // below.
                PlayerState.None
            } else if (events.contains(4) &&
                player.playbackState == 4) {
                PlayerState.Stopped
            } else if (events.containsAny(4, 7, 6) &&
                player.playbackState == 3 && !player.playWhenReady) {
                // Pause and Playing also fire on is-playing or suppression events alone. None,
                // Stopped and Buffering need a playback-state event.
                PlayerState.Pause
            } else if (events.containsAny(4, 7, 6) &&
                player.playbackState == 3 && player.playWhenReady) {
                PlayerState.Playing
            } else if (events.contains(4) &&
                player.playbackState == 2) {
                PlayerState.Buffering
            } else if (events.contains(10) && player.playerError != null) {
                PlayerState.Error
            } else {
                // When no case matches, loadingMediaIdState keeps its previous value.
                null
            }

        if (state != null) {
            // getCurrentMediaId is read once for each part, and a null id gives null for both
            // parts.
            val bc = PlayerStateLog(
                state,
                service.getCurrentMediaId()?.let { MediaId.parseFirstPart(it) },
                service.getCurrentMediaId()?.let { MediaId.parseSecondPart(it) },
                service.isOfflineState.value
            )
            service.loadingMediaIdState.value = bc
        }

        // resume check
        if (events.contains(6) &&
            player.playbackSuppressionReason == 1 && !player.playWhenReady) {
            // A suppression change while paused with reason 1 reports the position
            // unconditionally. A suppression change while set to play goes through
            // sendSeekEventIfAllowed instead.
            service.sendSeekEvent(service.mediaLibrarySession.player.currentPosition)
        } else if (events.contains(6) && player.playWhenReady) {
            service.sendSeekEventIfAllowed(service.mediaLibrarySession.player.currentPosition)
        }
    }

    override fun onMediaMetadataChanged(metadata: MediaMetadata) { }

    override fun onSeekBackIncrementChanged(incrementMs: Long) { }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // An index of -1 means the timeline is empty, so the extras are not touched.
        val period = Timeline.Window()
        val index = timeline.getLastWindowIndex(false)
        if (index != -1) {
            timeline.getWindow(index, period)
            // Util.usToMs passes C.TIME_UNSET through unchanged, so an unknown duration is caught
            // by the check below.
            val bookDuration = Util.usToMs(period.durationUs)
            if (bookDuration != C.TIME_UNSET) {
                // Missing extras give 0 through the elvis, and a missing key gives getInt's
                // default of 0. Example: a 3,600,000 ms window that starts at 60,000 reports
                // 3,660,000.
                val offset =
                    period.mediaItem.mediaMetadata.extras?.getInt("EXTRA_START_AT")?.toLong()
                        ?: 0L
                // Add the start offset of the item back to the duration.
                service.updateSessionExtras(bookDuration = bookDuration + offset)
            }
        }
    }

    /**
     * While the player is set to play, the position is re-sent before the sleep timer is rescaled.
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        service.apply {
            if (mediaLibrarySession.player.playWhenReady) {
                sendSeekEventIfAllowed(mediaLibrarySession.player.currentPosition)
            }
        }
        val handler = service.sleepTimerHandler
        val speed = playbackParameters.speed
        if (handler.remainingMs > 0L && handler.isRunning && handler.speed != speed) {
            // Rescale the remaining sleep timer time to the new speed. A paused timer (startedAtMs
            // -1) already holds its remaining time.
            val elapsed = if (handler.startedAtMs > 0) SystemClock.elapsedRealtime() - handler.startedAtMs else 0L
            val remaining = handler.remainingMs - elapsed
            // Example: 600,000 ms remaining, started 100,000 ms ago at speed 1.0, new speed 2.0.
            // Remaining is 500,000, scaled to 250,000, so addTime receives -250,000.
            handler.addTime((remaining.toDouble() * handler.speed / speed).toLong() - remaining)
            handler.isRunning = true
        }
        // The speed is stored only after the rescale, because the calculation above needs the old
        // speed. It is stored even when no timer is running.
        handler.speed = speed
        service.updateCommands()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        service.apply {
            if (isPlaying) {
                // start sync loop if not already running
                if (tickerChannel == null) {
                    // tickerChannel doubles as the guard, so a repeated isPlaying=true starts no
                    // second ticker while one exists. The job's completion calls cancelTickers.
                    tickerChannel = ticker(120000L, 0L)
                    val job = lifecycleScope.launch { TickerCollectJob(service)() }
                    tickerJob = job
                    job.invokeOnCompletion { _ -> cancelTickers() }
                }
                // Relaunches the session sync only when none exists or the previous one has
                // finished; after the ticker above, which it reads.
                if (sessionCollectJob == null || sessionCollectJob?.isActive == false) {
                    // pendingSeekMillis is reset to -1 before each new session sync, and again on
                    // pause below.
                    pendingSeekMillis = -1L
                    sessionCollectJob = lifecycleScope.launch { MediaSessionSyncJob(service).run() }
                }
                updateCommands()
                startPlaybackPositionSync()
                // The end-of-book event's timer (the pause below cancels it as recentPlayJob).
                startAutoPlay()
                sleepTimerHandler.start(null)
                autoPauseMessageEvents.tryEmit(Play)
                NotificationManagerCompat.from(service).cancel(45888)
                if (forceServiceStart) {
                    forceServiceStart = false
                }
            } else {
                // On pause, the session sync, the ticker, the end-of-book timer and the position
                // sync are all stopped. Only playbackPositionJob is also set to null.
                sessionCollectJob?.cancel()
                pendingSeekMillis = -1L
                cancelTickers()
                recentPlayJob?.cancel()
                playbackPositionJob?.cancel()
                playbackPositionJob = null
                // The flag is true only below speed 1.0. For example, 0.75 passes true and 1.0
                // passes false.
                sleepTimerHandler.pause(
                    mediaLibrarySession.player.playbackParameters.speed < 1F
                )
                sleepTimerHandler.resetMillisInSecondsCounter(false)

                // PauseSyncJob is launched only when the session extras still hold a current media
                // id.
                val mediaId = bundleExtras
                    .getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")
                    ?.let { MediaId(it) }
                if (mediaId != null) {
                    lifecycleScope.launch { PauseSyncJob(service)() }
                }
            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) { }

    override fun onShuffleModeEnabledChanged(enabled: Boolean) { }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // ready
            3 -> {
                // Reaching ready re-arms useDefaultSession, which allows onPlayerError to retry
                // prepare again after a 403.
                service.useDefaultSession = true
                service.isSessionReady = false
                // The loading id is cleared only when the player is not set to play.
                if (!service.playWhenReadyState.value) {
                    service.updateSessionExtras(loadingMediaId = null)
                }
            }
            // idle
            1 -> {
                // Idle with error code 2001 keeps the extras, the same code for which
                // onPlayerError starts a delayed connect. Any other idle clears the id, the
                // duration and the loading id.
                if (service.mediaLibrarySession.player.playerError?.errorCode != 2001) {
                    service.updateSessionExtras(
                        currentMediaId = null,
                        bookDuration = C.TIME_UNSET,
                        loadingMediaId = null
                    )
                }
            }
            // ended
            4 -> {
                // An ended item emits ChapterComplete with the book and chapter parts of its media
                // id. Nothing is emitted when there is no current id.
                service.isSessionReady = true

                service.getCurrentMediaId()?.let { currentMediaId ->
                    service.playbackEvents.tryEmit(
                        ChapterComplete(
                            bookId = MediaId.parseFirstPart(currentMediaId),
                            chapterId = MediaId.parseSecondPart(currentMediaId)
                        )
                    )
                }
            }
        }
    }

    /**
     * Any state change at a speed below 1.0 resets the sleep timer's per-second counter, as the
     * pause path in onIsPlayingChanged does.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val play = service.mediaLibrarySession.player
        val speed = play.playbackParameters.speed
        if (speed < 1F) {
            service.sleepTimerHandler.resetMillisInSecondsCounter(false)
        }
    }

    override fun onMaxSeekToPreviousPositionChanged(positionMs: Long) { }

    override fun onPlaylistMetadataChanged(metadata: MediaMetadata) { }

    override fun onRenderedFirstFrame() { }

    override fun onLoadingChanged(isLoading: Boolean) { }

    override fun onCues(cues: List<Cue>) { }

    override fun onMetadata(metadata: Metadata) { }

    override fun onVideoSizeChanged(videoSize: VideoSize) { }

    override fun onPlayerError(playerException: PlaybackException) {
        service.apply {
            val previous = nowPlayingBookState.value
            val errorCode = playerException.errorCode
            // Only a first error, or a change of error code, is stored and emitted. Repeated
            // errors with the same code emit nothing.
            if (previous == null || errorCode != previous.errorCode) {
                // prevent duplicates
                nowPlayingBookState.value = playerException
                lifecycleScope.launch { PlaybackStateEmitter1(service, false).emitState(this) }
            }

            if (errorCode == 2001) {
                lifecycleScope.launch {
                    MediaSessionDelayedConnect(service)
                }
            } else {
                val ex = playerException as? ExoPlaybackException
                if (ex != null && ex.type == ExoPlaybackException.TYPE_SOURCE) {
                    val cause = ex.sourceException
                    val isForbidden = cause is InvalidResponseCodeException &&
                        cause.responseCode == 403
                    // A 403 source error retries prepare once. useDefaultSession then stays false
                    // until the player reaches ready again, so a second 403 before that is not
                    // retried.
                    if (isForbidden && useDefaultSession) {
                        useDefaultSession = false
                        mediaLibrarySession.player.prepare()
                    }
                }
            }
        }
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) { }

    override fun onAudioSessionIdChanged(audioSessionId: Int) { }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int) {
        // seek
        if (reason == 1) {
            // For reason 1, a seek, PlaybackSeeked is emitted only while playingState is true.
            if (service.playingState.value) {
                service.playbackEvents.tryEmit(PlaybackSeeked)
            }

            // The position before the seek is converted to a book-wide position through its period
            // index. An unset index skips the report.
            if (oldPosition.periodIndex != C.INDEX_UNSET) {
                val seekPosition =
                    service.toBookPosition(
                        oldPosition.positionMs,
                        oldPosition.periodIndex)
                service.sendSeekEvent(seekPosition)
            }
            service.lifecycleScope.launch { PlaybackStateEmitter(service, newPosition).emit() }
        }
        // automatic transition back to the start of the first item
        if (reason == 0 &&
            newPosition.mediaItemIndex == 0 &&
            newPosition.positionMs == 0L) {
            // Both index 0 and position 0 must hold. An automatic move into the first item at any
            // later position keeps the repeat mode.
            val play = service.mediaLibrarySession.player
            play.setRepeatMode(0)
        }
        // Commands are refreshed after every discontinuity, whatever its reason.
        service.updateCommands()
    }

}
