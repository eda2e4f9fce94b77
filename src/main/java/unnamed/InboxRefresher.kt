/*
 * Asks the inbox repository to update the message for key with refresh set, and suspends until
 * that call returns.
 */
package unnamed

import com.mirarel.nextory.profile.inbox.InboxViewModel

internal class InboxRefresher(
    private val viewModel: InboxViewModel,
    private val key: String
) {
    suspend fun run() {
        viewModel.inboxRepository.updateMessage(key, refresh = true)
    }
}
