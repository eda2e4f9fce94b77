/*
 * Sends offer and productId through the owner's client and returns sendMessage's wrapped result. A
 * non-cancellation error is returned as a FailureResult, while cancellation is rethrown.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class PurchaseCoroutine(
    private val owner: ChatRepository,
    private val offer: ChatSession,
    private val productId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = try {
            // If client is not a TypedHolder, the ClassCastException is caught below and returned
            // as a FailureResult.
            ResultUtils.success((owner.client as TypedHolder).sendMessage(offer, productId))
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
