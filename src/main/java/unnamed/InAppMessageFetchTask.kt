package unnamed

import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository
import java.util.concurrent.CancellationException

class InAppMessageFetchTask(val provider: BannerPreferences, val id: String) {

    suspend operator fun invoke(): Any {
        return try {
            (provider.value as BlueshiftInboxRepository).deleteInboxMessage(id)
            Outcome.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureOutcome(e)
        }
    }
}
