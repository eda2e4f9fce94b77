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

    /** Deletes the inbox message from the SDK's inbox (InAppMessageFetchTask). */
    suspend fun deleteMessage(id: String): ResultWrapper<Unit> = withContext(dispatcher) { InAppMessageFetchTask(this@InAppMessageRepository, id)() }

    // The in-app redirection handling InAppViewModel gets this repository for (ViewModelFactory slot 50).
    private val handled = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    /** Records the redirect from message [name]; true when there was one (a named message). */
    fun handleEvent(name: String): Boolean {
        if (name.isEmpty()) return false
        handled.add(name)
        return true
    }

    /** Marks the message of [screen] as done with (InAppDisplayCoroutine: tracked once). */
    fun markHandled(screen: String) {
        handled.add(screen)
    }

    fun isHandled(name: String): Boolean = name in handled

    /** Lets a redirect emitted just before (a click that closed the message) be handled first. */
    suspend fun ensureRedirect(screen: String) {
        if (screen !in handled) kotlinx.coroutines.yield()
    }

    /** The app message (HomeCardPromo for HTML) of the inbox message [id], null when there is none. */
    suspend fun fetchMessage(id: String): ResultWrapper<Identifiable?> = withContext(dispatcher) {
        ResultWrapper.catching { inboxRepository.findInboxMessage(id)?.inAppMessage?.let { inboxRepository.toAppMessage(it) } }
    }
}
