/*
 * A single-argument callback whose behaviour depends on kind. Kind 0 expects a Throwable and sends
 * a seek event with the player's current position; any other kind expects a Long position and
 * saves it asynchronously.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.launch

class PlaybackCallback(private val service: AudioPlaybackService, private val kind: Int
)  : Function1<Any, Unit> {

    override fun invoke(argument: Any) {
        if (kind == 0) {
            // An argument of the wrong type for its kind makes these casts throw
            // ClassCastException.
            val error = argument as Throwable
            val session = service.mediaLibrarySession
            service.sendSeekEvent(session.player.currentPosition)
        } else {
            val position = argument as Long
            // The position is saved only when a current media id exists, in a coroutine on the
            // service's lifecycle scope.
            service.getCurrentMediaId()?.let { service.lifecycleScope.launch { service.saveProfilePosition(position) } }
        }
    }
}
