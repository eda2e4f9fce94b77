/*
 * Loads a result, turns any thrown error into a failure, and returns it paired with the success
 * flag.
 */
package unnamed

import kotlin.Pair

suspend fun collectSafeResult(repository: DataStoreHolder, defaultValue: Int, success: Boolean): Pair<Any?, Boolean> {
    val result = try {
        repository.loadResult(success)
    } catch (exception: Throwable) {
        // On failure, success chooses the delay provider's next value over defaultValue.
        if (success) {
            failure(repository.delayProvider().next(), exception)
        } else {
            failure(defaultValue, exception)
        }
    }
    return Pair(result, success)
}
