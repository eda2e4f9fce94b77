package unnamed

import com.mirarel.nextory.profile.inbox.InboxViewModel
import kotlinx.coroutines.flow.update

suspend fun InboxViewModel.markRead(senderId: String) {
    inboxState.update {
        // Only the first message from this sender is marked read. If none matches, index is -1 and
        // the next line throws.
        val index = it.messages.indexOfFirst { m -> m.senderId == senderId }
        val newMessage = it.messages[index].copy(isRead = true)
        val newMessages = it.messages.toMutableList().apply { set(index, newMessage) }
        it.copy(messages = newMessages.toList())
    }
    // The repository is called only after the local state update succeeds.
    inboxRepository.markMessageRead(senderId)
}
