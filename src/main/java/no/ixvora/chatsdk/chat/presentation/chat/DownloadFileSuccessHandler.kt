/*
 * After a successful download, publishes the current message list again with an OpenFile action
 * carrying the returned string.
 */
package no.ixvora.chatsdk.chat.presentation.chat

internal class DownloadFileSuccessHandler(private val viewModel: ChatViewModel) : (String) -> Unit {

    override fun invoke(result: String) {
        viewModel.chatMutableStateFlow.value =
            ConversationUiState.MessagesState(
                viewModel.listMessages,
                Action.OpenFile(result)
            )
    }
}
