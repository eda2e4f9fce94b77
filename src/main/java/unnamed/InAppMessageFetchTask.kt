/*
 * Deletes one inbox message by id through the provider's inbox repository and returns the outcome
 * as a ResultWrapper instead of throwing.
 */
package unnamed

import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository
import java.util.concurrent.CancellationException

class InAppMessageFetchTask(val provider: InAppMessageRepository, val id: String) {

    suspend operator fun invoke(): ResultWrapper<Unit> {
        return try {
            provider.inboxRepository.deleteInboxMessage(id)
            ResultWrapper.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
    }
}
