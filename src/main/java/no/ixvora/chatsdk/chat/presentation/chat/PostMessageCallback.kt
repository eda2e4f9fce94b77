/*
 * Success handler for posting a message. It writes the server-assigned id and created time onto
 * the local message copy and clears the view model's sending flag. It then fires the message-added
 * event and publishes a new message-list state built from the view model's list.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageResponse

class PostMessageCallback(private val chatMessageCopy: MessageChat, private val viewModel: ChatViewModel) :
    (MessageResponse) -> Unit {
    override fun invoke(it: MessageResponse) {
        // The copy is changed in place, so any holder of this same object sees the server id.
        chatMessageCopy.id = it.id
        chatMessageCopy.created = it.created
        Logger.log(viewModel.tag, "postMessage ${viewModel.listMessages}")
        viewModel.isSentMessage.set(false)
        Logger.log(viewModel.tag, "postMessage $it")
        viewModel.emitMessageAddedEvent()
        viewModel.chatMutableStateFlow.value = ConversationUiState.MessagesState(viewModel.listMessages)
    }
}
