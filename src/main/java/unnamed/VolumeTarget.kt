package unnamed

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** The player whose volume the sleep timer fades, with the job of a running fade-in. */
class VolumeTarget(val player: Player, val scope: CoroutineScope) {
    var job: Job? = null

    /**
     * Raises target's volume from startVolume by gap (up to full volume) in ten steps over
     * durationSec seconds.
     */
    suspend fun fadeInJob(durationSec: Long, target: VolumeTarget, startVolume: Float, gap: Float) {
        val steps = 10
        for (step in 1..steps) {
            delay(durationSec * 1000L / steps)
            target.player.volume = startVolume + gap * step / steps
        }
    }
}
