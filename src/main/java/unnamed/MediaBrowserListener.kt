/*
 * Mirrors the media browser's session and player callbacks into the flows and fields of
 * MediaBrowserManager. State changes such as connection, extras, current item, repeat, shuffle and
 * volume are written as values. Custom commands and player errors are emitted without suspending,
 * since these callbacks are not suspend functions. A disconnect resets both the connection and the
 * playback state to idle.
 */
package unnamed

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** The browser's session and player callbacks, written into [manager]'s flows. */
class MediaBrowserListener(private val manager: MediaBrowserManager) : MediaBrowser.Listener, Player.Listener {
    override fun onDisconnected(controller: MediaController) {
        manager.connectedState.value = false
        manager.playbackStateFlow.value = PlaybackInfo.Idle
    }

    override fun onExtrasChanged(controller: MediaController, extras: Bundle) {
        manager.sessionExtrasState.value = extras
    }

    override fun onCustomCommand(controller: MediaController, command: SessionCommand, args: Bundle): ListenableFuture<SessionResult> {
        manager.commandEvents.tryEmit(command.customAction to args)
        // The command is answered with success right away, whatever later reads commandEvents does
        // with it, so the session never waits on that handling.
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    /**
     * With pendingMediaId 12, an item 12/3 clears autoReconnect but 123/1 does not, because the
     * slash stops other ids that share the prefix from matching. A null item, such as after the
     * playlist empties, sets Idle, and the index falls back to 0 when no controller is held.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        manager.currentItemState.value = mediaItem
        manager.playbackStateFlow.value = mediaItem?.let { PlaybackInfo.Current(it, manager.mediaController?.currentMediaItemIndex ?: 0) } ?: PlaybackInfo.Idle
        // A chapter of the pending book is current: the facade's position is no longer withheld as another item's.
        if (mediaItem?.mediaId?.startsWith("${manager.pendingMediaId}/") == true) manager.autoReconnect = false
    }

    override fun onRepeatModeChanged(repeatMode: Int) { manager.repeatModeState.value = repeatMode }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) { manager.shuffleState.value = shuffleModeEnabled }

    override fun onVolumeChanged(volume: Float) { manager.volumeState.value = volume }

    override fun onPlayerError(error: PlaybackException) { manager.errorEvents.tryEmit(error) }
}
