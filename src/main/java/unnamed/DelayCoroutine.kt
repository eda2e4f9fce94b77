/*
 * Suspends the caller for one second; the scope is never used.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayCoroutine {
    public suspend operator fun invoke(scope: EffectScope) {
        delay(1000L)
    }
}
