package unnamed

import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The in-app (Blueshift) message repository: each inbox operation runs on [dispatcher] and a
 * failed result is reported to [logger] before it is handed back.
 */
class InAppMessageRepository(
    @JvmField val inboxRepository: BlueshiftInboxRepository,
    val dispatcher: CoroutineDispatcher,
    val logger: AppLogger,
) {
    suspend fun fetchMessages(): ResultWrapper<List<InboxMessageItem>?> =
        withContext(dispatcher) { FetchInboxMessagesCoroutine(this@InAppMessageRepository).run() }
            .also { ResultUnwrapper.reportFailure(it, logger) }

    /** The number of unread inbox messages that make a card. */
    suspend fun fetchCount(): ResultWrapper<Int> =
        withContext(dispatcher) { ResultWrapper.catching { inboxRepository.countUnreadInAppMessages() } }
            .also { ResultUnwrapper.reportFailure(it, logger) }

    /** Records the inbox message as opened by the user (MarkInAppMessageOpenedTask); a failure is reported to [logger]. */
    suspend fun markMessageRead(id: String): ResultWrapper<Unit> =
        withContext(dispatcher, MarkInAppMessageOpenedTask(this, null, id, true) as suspend kotlinx.coroutines.CoroutineScope.() -> ResultWrapper<Unit>)
            .also { ResultUnwrapper.reportFailure(it, logger) }
}
