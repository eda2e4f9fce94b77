package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.exp

suspend fun CoroutineScope.exponentialFade(
    fadeTimeInMillis: Long,
    abstractBookPlayerCore: VolumeTarget,
    originalVolume: Float
) {
    // Each step waits 100 ms, then applies the volume curve (1 - t) * e^(-2t)
    for (i in 0..fadeTimeInMillis step 100) {
        delay(100)
        // At the halfway step the factor is 0.5 * e^-1, about 0.18; the final step gives 0,
        // silencing playback.
        val linearProgress = i.toFloat() / fadeTimeInMillis
        val kExp = (1 - linearProgress) * exp(-2 * linearProgress)
        abstractBookPlayerCore.player.setVolume(kExp * originalVolume)
    }
}
