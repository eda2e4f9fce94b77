package unnamed

import androidx.media3.common.PlaybackException
import com.mirarel.nextory.player.player.AudioPlayerViewModel

// On a player error, sends a refresh signal through the signal channel unless offline; the error itself is not used.
suspend fun AudioPlayerViewModel.sendPlayerErrorSignal(error: PlaybackException) {
    // When offline, nothing is sent and the error is dropped.
    if (!connectivity.monitor.currentState().isOnline) return
    signalChannel.send(RefreshSignal)
}
