package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Runs the sync, rethrowing cancellation and wrapping any other failure in a FailureResult. */
class SafeRunCoroutine2(private val repository: NetworkStateRepository) {
    /**
     * Returns Unit on success or a FailureResult on failure, so the inferred return type is their
     * common supertype.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        try {
            repository.downloadStore.syncClosedBlocks()
            Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
}
