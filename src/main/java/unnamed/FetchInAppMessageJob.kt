/*
 * Looks up one in-app message by id in the Blueshift inbox SQLite store and converts it through
 * the inbox repository into an app message item, wrapped in Success or Failure.
 */
package unnamed

import com.blueshift.inbox.BlueshiftInboxStoreSQLite
import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository
import java.util.concurrent.CancellationException

class FetchInAppMessageJob(private val dependencies: InAppMessageRepository, private val messageId: String) {

    suspend fun fetchInAppMessage(): Result<AppBlueshiftMessageItem?> {
        return try {
            val repository = dependencies.inboxRepository
            val entity = BlueshiftInboxStoreSQLite.getInstance(repository.context).getInAppMessage(null, messageId)
            // A missing message gives Success(null), not Failure.
            val message = entity?.let { internalEntity ->
                repository.toAppMessage(internalEntity)
            }
            Success(message)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Failure(e)
        }
    }
}
