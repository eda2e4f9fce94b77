/*
 * Sends the params through the settings repository and returns the outcome as a Result, so callers
 * get a failure value instead of a thrown error.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ParamsRequestLambda(val holder: BannerPreferences, val params: Map<String, Any>) : suspend (CoroutineScope) -> Result<Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = runCatching {
            val settingsRepository = holder.cache.settings
            settingsRepository.sendParams(params)
            ResistanceConfig.wrapValue(Unit)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown so that coroutine cancellation still propagates and is not
            // turned into a failure.
            if (error is CancellationException) {
                throw error
            }
            return Result.failure(error)
        }
        return result
    }
}
