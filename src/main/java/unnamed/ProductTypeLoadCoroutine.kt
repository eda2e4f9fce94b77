package unnamed

import com.mirarel.nextory.models.product.ProductType
import kotlin.coroutines.cancellation.CancellationException

/** Looks up the current profile and, if there is one, sends a request for the given [type]. */
class ProductTypeLoadCoroutine(
    private val provider: ProductFlowProvider,
    private val type: ProductType,
) {
    /**
     * Cancellation is rethrown; other failures, including a failed cast of the channel owner, come
     * back as Result.failure.
     */
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val profile = provider.productStore.captureCallerTrace()
            // With no profile nothing is sent and the call still returns success.
            if (profile != null) {
                // The profile id is narrowed with toInt, so values outside the Int range wrap.
                RequestSender.send(
                    (provider.requestChannel.owner as RequestQueue).queue,
                    ProductTypeRequest(profile.profileId.toInt(), type)
                )
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
