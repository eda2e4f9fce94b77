/*
 * Exposes a media controller's connection, session and player state as flows and forwards playback
 * commands to it. Player-derived values come from a listener flow that is rebuilt on every
 * connection change, while the current book and sleep timer are read from the session extras.
 * Clients register by media id and UUID: the first registration connects, and the last removal
 * releases the controller future. Play and load record the pending id before anything else, so a
 * request made while disconnected is still kept.
 */
package unnamed

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import com.mirarel.nextory.audio.common.MediaId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import java.util.UUID

class MediaPlaybackFacade(
    private val applicationScope: CoroutineScope,
    globalEvents: MutableSharedFlow<*>,
    val audioController: MediaBrowserManager,
    val sessionManager: DownloadSettingsStore,
) : PlayerRepository {
    /**
     * playerState and isConnected are the same connected flow, and playerFlow keys off
     * playerState, so each connect or disconnect rebuilds every player-derived flow.
     */
    val playerState: StateFlow<Boolean> = audioController.connectedFlow
    val currentMedia: StateFlow<*> = audioController.reconnectingFlow
    val shuffleState: StateFlow<PlaybackInfo> = audioController.playbackStateFlowReadOnly
    val extras: StateFlow<Bundle> = audioController.sessionExtrasFlow
    val durationState: StateFlow<*> = audioController.repeatModeFlow
    val errors: SharedFlow<PlaybackException?> = audioController.errorEventsFlow
    val errorState: StateFlow<*> = audioController.currentItemFlow
    val sleepTimerState: StateFlow<*> = audioController.volumeFlow
    val mediaEvents: SharedFlow<*> = audioController.commandEventsFlow
    val bufferingState: StateFlow<*> = audioController.shuffleFlow
    val isConnected: StateFlow<Boolean> = audioController.connectedFlow

    // Read from the connected controller's player (initial value while not connected).
    val isPlaying: StateFlow<Boolean> = fromPlayer(false) { it.isPlaying }
    val speed: StateFlow<Float> = fromPlayer(1f) { it.playbackParameters.speed }
    val bufferedPosition: StateFlow<Long> = fromPlayer(0L) { it.bufferedPosition }
    val playbackState: StateFlow<Int> = fromPlayer(Player.STATE_IDLE) { it.playbackState }

    /** The sleep timer's remaining ms as the service last published it in the session extras (0 = off). */
    val sleepTimer: StateFlow<Long> = extras.map { it.getLong("com.mirarel.nextory.audio.common.SLEEP_TIMER_REMAINING_MILLIS", 0L) }
        .stateIn(applicationScope, SharingStarted.Eagerly, 0L)

    init {
        applicationScope.launch { globalEvents.collect(AudioStartedCollector(this@MediaPlaybackFacade)) }
    }

    /** The playing book (product id of the session's current media id) with its speed and the session extras; null when none. */
    val currentProduct: StateFlow<NowPlaying?> = combine(extras, speed) { e, s ->
        e.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")?.let { NowPlaying(MediaId.parseFirstPart(it), s, e) }
    }.stateIn(applicationScope, SharingStarted.Eagerly, null)

    /**
     * Bundle does not override equals, so two values compare equal only when they share the same
     * extras instance; each new extras bundle yields a distinct value.
     */
    data class NowPlaying(val contentId: Long, val playbackSpeed: Float, val extras: Bundle)

    /**
     * Connects only when no listener is registered yet. The UUID stored per media id decides later
     * whether unregisterClient may remove that id, and registering the same id again overwrites
     * it.
     */
    fun registerClient(mediaId: String?, uuid: UUID) {
        if (audioController.listeners.size == 0) {
            audioController.connect()
        }
        audioController.listeners.add(mediaId)
        audioController.browserStates[mediaId] = uuid
    }

    /**
     * Removal is skipped when a different UUID is stored for the id; a missing entry or a matching
     * UUID lets it through. Once no listeners remain, the pending controller future is released.
     */
    fun unregisterClient(mediaId: String?, uuid: UUID?) {
        val browserStates = audioController.browserStates
        val clientUuid = browserStates[mediaId]
        if (clientUuid != null && clientUuid != uuid) {
            return
        }
        audioController.listeners.remove(mediaId)
        if (audioController.listeners.size == 0) {
            audioController.mediaBrowserFuture?.let { MediaController.releaseFuture(it) }
        }
    }

    /**
     * Returns 0 while disconnected and while autoReconnect is set, which play and load do when the
     * requested id differs from the pending one.
     */
    fun getPosition(): Long {
        val mediaController = audioController.mediaController
        if (mediaController == null || audioController.autoReconnect) {
            return 0L
        }
        return mediaController.currentPosition
    }

    /**
     * Player.seekTo(int, long) takes a media item index and a position in ms, so position is used
     * as the index and duration as the offset; a seekTo command event follows.
     */
    fun seekTo(position: Int, duration: Long) {
        val mediaController = audioController.mediaController ?: return
        mediaController.seekTo(position, duration)
        audioController.commandEvents.tryEmit("seekTo" to null)
    }

    /** Sends the new speed to the playback service's player; nothing happens while not connected. */
    fun setSpeed(speed: Float) {
        audioController.mediaController?.setPlaybackSpeed(speed)
    }

    /**
     * Example: with "a" pending, a second request for "a" clears autoReconnect, and if the extras
     * still hold a loading media id, the call only stops the player. Otherwise it sets repeat (2
     * is REPEAT_MODE_ALL, 0 is REPEAT_MODE_OFF), resets the local flows, stops the sleep timer and
     * starts the item playing.
     */
    fun playMedia(mediaId: String, repeat: Boolean) {
        audioController.autoReconnect = audioController.pendingMediaId != mediaId
        audioController.pendingMediaId = mediaId
        val mediaController = audioController.mediaController ?: return
        if (!audioController.autoReconnect) {
            val str = audioController.sessionExtrasState.value
                .getString("com.mirarel.nextory.audio.common.EXTRA_LOADING_MEDIA_ID")
            if (str?.let { MediaId(it) } != null) {
                mediaController.stop()
                return
            }
        }
        if (repeat) {
            mediaController.setRepeatMode(2)
        } else {
            mediaController.setRepeatMode(0)
        }
        audioController.playbackStateFlow.value = PlaybackInfo.Idle
        audioController.shuffleState.value = false
        audioController.mediaController?.sendCustomCommand(
            SessionCommand("com.mirarel.nextory.audio.core.playback.STOP_SLEEP_TIMER", Bundle.EMPTY),
            Bundle.EMPTY,
        )
        mediaController.setMediaItem(MediaItem.Builder().setMediaId(mediaId).build())
        mediaController.setPlayWhenReady(true)
        mediaController.prepare()
    }

    fun prepare(mediaId: MediaId) = loadMedia(mediaId.mediaId)

    /**
     * Like playMedia, but it leaves repeat mode alone, returns without stopping when the same id
     * is still loading, and prepares the item paused.
     */
    fun loadMedia(mediaId: String) {
        audioController.autoReconnect = audioController.pendingMediaId != mediaId
        audioController.pendingMediaId = mediaId
        val mediaController = audioController.mediaController ?: return
        if (!audioController.autoReconnect) {
            val str = audioController.sessionExtrasState.value
                .getString("com.mirarel.nextory.audio.common.EXTRA_LOADING_MEDIA_ID")
            if (str?.let { MediaId(it) } != null) {
                return
            }
        }
        audioController.playbackStateFlow.value = PlaybackInfo.Idle
        audioController.shuffleState.value = false
        audioController.mediaController?.sendCustomCommand(
            SessionCommand("com.mirarel.nextory.audio.core.playback.STOP_SLEEP_TIMER", Bundle.EMPTY),
            Bundle.EMPTY,
        )
        mediaController.setPlayWhenReady(false)
        mediaController.setMediaItem(MediaItem.Builder().setMediaId(mediaId).build())
        mediaController.prepare()
    }


    /** The player's state while the controller is connected, updated on each batch of player events. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun observePlayerState(): Flow<PlayerState> = playerFlow(null, ::toPlayerState)

    /** [read] of the controller's player on each batch of player events; [idle] while not connected (none when null). */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun <T : Any> playerFlow(idle: T?, read: (Player) -> T): Flow<T> = playerState.flatMapLatest { connected ->
        val player = audioController.mediaController
        // When disconnected this emits idle once, or nothing when idle is null, so
        // observePlayerState stays silent until a connection exists; flatMapLatest cancels the old
        // callbackFlow, whose awaitClose removes its listener.
        if (!connected || player == null) (if (idle == null) emptyFlow() else flowOf(idle)) else callbackFlow {
            val listener = object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    trySend(read(player))
                }
            }
            // The current value is sent before the listener is added, so collectors need not wait
            // for the next player event.
            trySend(read(player))
            player.addListener(listener)
            awaitClose { player.removeListener(listener) }
        }
    }.flowOn(Dispatchers.Main)

    /**
     * WhileSubscribed removes the player listener once nothing collects, while the StateFlow keeps
     * its last value.
     */
    private fun <T : Any> fromPlayer(idle: T, read: (Player) -> T): StateFlow<T> =
        playerFlow(idle, read).stateIn(applicationScope, SharingStarted.WhileSubscribed(), idle)

    /**
     * Checked in order, so an error wins over any state. Example: STATE_READY with playWhenReady
     * false gives Pause, and STATE_IDLE falls to None.
     */
    private fun toPlayerState(player: Player): PlayerState = when {
        player.playerError != null -> PlayerState.Error
        player.playbackState == Player.STATE_BUFFERING -> PlayerState.Buffering
        player.playbackState == Player.STATE_ENDED -> PlayerState.Stopped
        player.playbackState == Player.STATE_READY -> if (player.playWhenReady) PlayerState.Playing else PlayerState.Pause
        else -> PlayerState.None
    }
}
