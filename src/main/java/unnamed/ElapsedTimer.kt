package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The playback position (ms) of [player], read every half second while it plays and on each of its events (a stop, a seek, a new chapter). */
class ElapsedTimer(private val player: MediaPlaybackFacade, scope: CoroutineScope) {
    val position = MutableStateFlow(0L)
    val positionState: MutableStateFlow<Long> get() = position

    init {
        scope.launch {
            combine(player.isPlaying, player.observePlayerState()) { playing, _ -> playing }.collectLatest { playing ->
                position.value = player.getPosition()
                while (playing) {
                    delay(500)
                    position.value = player.getPosition()
                }
            }
        }
    }

    /** The playback facade the timer reads (MiniBarViewModel controls playback through it). */
    val facade: MediaPlaybackFacade get() = player
}
