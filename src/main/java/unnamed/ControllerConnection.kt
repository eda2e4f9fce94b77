package unnamed

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The read-along player's connection to ListenMediaSessionService, shared by every ListenViewModel:
 * how many view models use it, the controller being built, whether it is connected and whether it
 * plays (kept by listener once it is added to the controller).
 */
class ControllerConnection(val context: Context) {
    var connectionCount = 0

    var controllerFuture: ListenableFuture<MediaController>? = null

    val connected = MutableStateFlow(false)

    val isPlaying = MutableStateFlow(false)

    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            this@ControllerConnection.isPlaying.value = isPlaying
        }
    }

    /**
     * The controller once it is built; null before that, and when building failed or was
     * cancelled.
     */
    fun getResultIfDone(): MediaController? {
        val future = controllerFuture ?: return null
        if (!future.isDone || future.isCancelled) return null
        return runCatching { future.get() }.getOrNull()
    }
}
