/*
 * Closed set of states the conversation screen can be in; only the message-list and server-error
 * states carry data, and the rest are singletons.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import no.ixvora.chatsdk.chat.domain.MessageChat

sealed class ConversationUiState {
    data class MessagesState(val messageListType: List<MessageChat>, val action: Action? = null) : ConversationUiState() {
        // Compares the list's hash with the other state's list hash, not field by field
        override fun equals(other: Any?): Boolean {
            // Differing list hashes rule out equality early, but matching hashes alone are not
            // enough to make two states equal.
            if (other !is MessagesState || this.messageListType.hashCode() != other.messageListType.hashCode()) {
                return false
            }
            // The base class does not override equals, so this ends in identity comparison: two
            // separate instances are never equal, even when they hold the same list.
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // Identity hash, which stays consistent with the identity-based equals above.
            return super.hashCode()
        }
    }
    object LoadingState : ConversationUiState()
    data class ServerError(val errorString: String) : ConversationUiState()
    object ErrorConnectionState : ConversationUiState()
    object MessageSentErrorState : ConversationUiState()
    object UploadFileState : ConversationUiState()
}
