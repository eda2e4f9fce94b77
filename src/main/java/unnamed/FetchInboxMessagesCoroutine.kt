/*
 * Turns the Blueshift inbox callback API into one suspend call. getMessages receives an
 * InboxSyncCallback that holds the continuation, and run stays suspended until that callback
 * resumes it. The list it resumes with, which may be null, is returned as a success. Any other
 * throwable is returned as a FailureResult.
 */
package unnamed

import com.blueshift.inbox.BlueshiftInboxCallback
import com.blueshift.inbox.BlueshiftInboxManager
import com.blueshift.inbox.BlueshiftInboxMessage
import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository
import com.mirarel.nextory.data.inappmessaging.InboxSyncCallback
import java.util.concurrent.CancellationException
import kotlin.coroutines.suspendCoroutine

internal class FetchInboxMessagesCoroutine(
    private val owner: InAppMessageRepository
) {
    suspend fun run(): ResultWrapper<List<InboxMessageItem>?> {
        return try {
            val repository = owner.inboxRepository
            // suspendCoroutine does not respond to cancellation, so run returns only when the
            // callback resumes the continuation.
            val out: List<InboxMessageItem>? = suspendCoroutine { continuation ->
                BlueshiftInboxManager.getMessages(repository.context, InboxSyncCallback(continuation, repository) as BlueshiftInboxCallback<List<BlueshiftInboxMessage>>)
            }
            ResultUnwrapper.success(out)
        } catch (t: Throwable) {
            // Cancellation is rethrown so that it propagates and is not reported as an ordinary
            // failure.
            if (t is CancellationException) throw t
            FailureResult(t)
        }
    }
}
