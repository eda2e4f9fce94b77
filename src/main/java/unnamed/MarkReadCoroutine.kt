package unnamed

import com.mirarel.nextory.profile.inbox.InboxViewModel
import kotlinx.coroutines.flow.update

suspend fun InboxViewModel.markRead(senderId: String) {
    inboxState.update {
        // Only the first message from this sender is marked read. If none matches, the list is
        // kept as it is.
        val index = it.messages.indexOfFirst { m -> m.senderId == senderId }
        if (index < 0) return@update it
        val newMessage = it.messages[index].copy(isRead = true)
        val newMessages = it.messages.toMutableList().apply { set(index, newMessage) }
        it.copy(messages = newMessages.toList())
    }
    // The repository is called only after the local state update succeeds.
    inboxRepository.markMessageRead(senderId)
}
