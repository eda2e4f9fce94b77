/*
 * Adds the message built from a gallery pick to the list and resets isSentMessage to false. It
 * then signals that a message was added and publishes the updated list.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import no.ixvora.chatsdk.chat.domain.MessageChat

internal class GalleryUriSuccessHandler(private val viewModel: ChatViewModel) : (MessageChat) -> Unit {

    override fun invoke(result: MessageChat) {
        viewModel.addMessageToList(result)

        viewModel.isSentMessage.set(false)
        viewModel.emitMessageAddedEvent()
        viewModel.chatMutableStateFlow.value =
            ConversationUiState.MessagesState(viewModel.listMessages)
    }
}
