/*
 * Turns any exception during chat initialization into ErrorConnectionState on the view model's
 * state flow.
 */
package no.ixvora.chatsdk.chat.presentation.chat

internal class InitializeChatErrorHandler(private val viewModel: ChatViewModel) : (Exception) -> Unit {

    override fun invoke(it: Exception) {
        viewModel.chatMutableStateFlow.value = ConversationUiState.ErrorConnectionState
    }
}
