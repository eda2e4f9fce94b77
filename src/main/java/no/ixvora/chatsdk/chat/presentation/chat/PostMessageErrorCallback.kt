/*
 * On a failed post, it performs the same reset as the success path but shows the send-error state.
 */
package no.ixvora.chatsdk.chat.presentation.chat

class PostMessageErrorCallback(private val viewModel: ChatViewModel) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        viewModel.isSentMessage.set(false)
        viewModel.emitMessageAddedEvent()
        viewModel.chatMutableStateFlow.value = ConversationUiState.MessageSentErrorState
    }
}
