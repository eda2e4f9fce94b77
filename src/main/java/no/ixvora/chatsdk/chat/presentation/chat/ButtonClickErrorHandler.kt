/*
 * Turns any exception from a button click into MessageSentErrorState on the view model's state
 * flow.
 */
package no.ixvora.chatsdk.chat.presentation.chat

internal class ButtonClickErrorHandler(private val viewModel: ChatViewModel) : (Exception) -> Unit {

    override fun invoke(it: Exception) {
        viewModel.chatMutableStateFlow.value = ConversationUiState.MessageSentErrorState
    }
}
