/*
 * Reads the active profile id, syncs it through syncClient with period, then emits RefreshSignal.
 * All three calls share one try, so a throw in any of them skips the remaining steps and becomes a
 * FailureResult, unless it is a cancellation, which is rethrown.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class PollingEmitCoroutine(private val owner: ProfileSyncService, private val period: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = try {
            val profileId = owner.getActiveProfileId()
            owner.syncClient.sync(period, profileId)
            owner.globalEvents.emit(RefreshSignal)
            ResultUtils.success(Unit)
        } catch (e: Throwable) {
            ResultFactory.failure(e)
        }
        val error = ResultFailureExtractor.exceptionOf(result)
        if (error != null) {
            if (error is CancellationException) throw error
            return FailureResult(error)
        }
        return result
    }
}
