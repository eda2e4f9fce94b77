package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Reads the active profile id, updates the sync state for [index] and emits a refresh signal. */
class DelayedFlowEmitter(
    private val service: ProfileSyncService,
    private val index: Int,
) {
    /**
     * Cancellation is rethrown so the coroutine still stops; any other failure is returned as a
     * failed Result instead of being thrown.
     */
    suspend fun run(scope: CoroutineScope): Result<Unit> {
        return try {
            val profileId = service.getActiveProfileId()
            service.syncClient.updateState(index, profileId)
            // The refresh signal is emitted only after the state update returns without throwing.
            service.globalEvents.emit(RefreshSignal)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
