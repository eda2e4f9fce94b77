package unnamed

import com.blueshift.inbox.BlueshiftInboxManager
import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository
import com.mirarel.nextory.data.inappmessaging.InboxMessagesCallback
import java.util.concurrent.CancellationException
import kotlin.coroutines.suspendCoroutine

internal class FetchInboxMessagesCoroutine(
    private val owner: BannerPreferences
) {
    suspend fun run(): Result<List<InboxMessage>?> {
        return try {
            // The cast fails with a ClassCastException, returned as a failure, when another
            // repository implementation is used.
            val repository = owner.inboxRepository as BlueshiftInboxRepository
            // Suspends until the callback resumes the continuation; if it never resumes, this call
            // never returns.
            val out: List<InboxMessage>? = suspendCoroutine { continuation ->
                BlueshiftInboxManager.getMessages(repository.context, InboxMessagesCallback(continuation, repository))
            }
            ResultUnwrapper.success(out)
        } catch (t: Throwable) {
            // Cancellation is rethrown rather than wrapped, so callers still see the coroutine
            // cancelled.
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }
}
