package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** The home loader's timings: the longest wait for home data, and the loading message period. */
object HomeLoaderDelays {
    val baseDelay: Duration = 10.seconds
    val updateDelay: Duration = 3.seconds

    /** The loading messages HomeLoaderScreen turns through (onboardingLoadingMessages). */
    const val messageCount = 3
}

/**
 * A flow body that emits the tick count every [period]; unless [repeat], it ends once [limit]
 * has passed.
 */
fun PeriodicTicker(limit: Duration, repeat: Boolean, period: Duration): suspend FlowCollector<Int>.() -> Unit = {
    var ticks = 0
    while (repeat || period * ticks < limit) {
        delay(period)
        emit(++ticks)
    }
}
