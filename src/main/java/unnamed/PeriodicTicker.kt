package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Emits elapsed times 0, period, 2×period and so on, stopping before timeout is reached. With
 * timeout 3s and period 1s it emits 0s, 1s, 2s, or only 1s and 2s when skipFirst is true.
 */
fun periodicTicker(
    skipFirst: Boolean,
    timeout: Duration,
    period: Duration,
): Flow<Duration> =
    flow {
        var time = 0.seconds

        while (time < timeout) {
            // skipFirst drops only the zero tick. The delay still runs, so the first emitted value
            // arrives after one period.
            if (!skipFirst || time != 0.seconds) {
                emit(time)
            }
            // Time advances before the delay, so it tracks the scheduled tick and not the real
            // elapsed time.
            time += period
            delay(period)
        }
    }
