/*
 * Suspends for three seconds without blocking a thread, then invokes the callback.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function0

suspend fun delayedCallback(
    callback: Function0<Any?>,
) {
    delay(3000)

    callback()
}
