package unnamed

import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository
import java.util.concurrent.CancellationException

class InAppMessageFetchTask(val provider: InAppMessageRepository, val id: String) {

    suspend operator fun invoke(): Any {
        return try {
            provider.inboxRepository.deleteInboxMessage(id)
            Outcome.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureOutcome(e)
        }
    }
}
