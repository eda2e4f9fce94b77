/*
 * Clears a banner through the owner's chat repository and reports the outcome: the successOf(Unit)
 * value when the call succeeds, or an ErrorResult wrapping any failure other than cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class CoroutineScopeBlock(
    private val owner: Owner2,
    private val block: LastBannerClosedInfo,
) {
    suspend fun invokeSuspend(): Any? {
        // runCatching catches every Throwable, cancellation included, so the check below has to
        // rethrow it itself.
        val objectRepositoryResult =
            runCatching {
                owner.chatRepository.clearBanner(info = block)
                successOf(Unit)
            }
        // Cancellation is rethrown; any other failure is returned wrapped
        objectRepositoryResult.exceptionOrNull().let { throwable ->
            if (throwable != null) {
                if (throwable is CancellationException) {
                    throw throwable
                } else {
                    return ErrorResult(throwable)
                }
            } else {
                return objectRepositoryResult.getOrNull()
            }
        }
    }
}
