/*
 * Wraps fetch(true) so any failure becomes an ErrorState numbered from counter; the flag is always
 * true.
 */
package unnamed

import kotlin.Pair

suspend fun DataStoreHolder.safeCall(): Pair<Any?, Boolean> {
    val result = try {
        this.fetch(true)
    } catch (t: Throwable) {
        ErrorState(this.counter().getAndIncrement(), t)
    }
    return Pair(result, true)
}
