/*
 * On a failure string, it resets like the other post callbacks and surfaces the text as
 * ServerError.
 */
package no.ixvora.chatsdk.chat.presentation.chat

class PostMessageFailureCallback(private val viewModel: ChatViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.isSentMessage.set(false)
        viewModel.emitMessageAddedEvent()
        viewModel.chatMutableStateFlow.value = ConversationUiState.ServerError(it)
    }
}
