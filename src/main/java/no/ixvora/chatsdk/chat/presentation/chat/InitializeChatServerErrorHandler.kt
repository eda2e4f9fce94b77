/*
 * Shows the server error text reported during chat initialization as a ServerError UI state.
 */
package no.ixvora.chatsdk.chat.presentation.chat

internal class InitializeChatServerErrorHandler(private val viewModel: ChatViewModel) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.chatMutableStateFlow.value = ConversationUiState.ServerError(it)
    }
}
