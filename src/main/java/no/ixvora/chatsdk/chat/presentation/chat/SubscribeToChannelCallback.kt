/*
 * Handles each message pushed over the subscribed channel. Messages whose id is not yet in the
 * view model's list go to processReceivedMessage, and repeats are logged and dropped.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.isActive
import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK

class SubscribeToChannelCallback(private val viewModel: ChatViewModel) : (MessageDataSDK) -> Unit {
    override fun invoke(message: MessageDataSDK) {
        // The log prints the negation of isSentMessage, so true here means no send is in progress.
        Logger.log(viewModel.tag, "subscribeToChannel isSentMessage = ${!viewModel.isSentMessage.get()} isTyping = ${viewModel.isTyping}")

        // This is a linear scan by id. A message already listed with the same id, for example one
        // whose id was set from a post response, makes the pushed copy count as a duplicate.
        val existingMessage = viewModel.listMessages.firstOrNull { it.id == message.id }

        if (existingMessage == null) {
            viewModel.processReceivedMessage(message)
        } else {
            Logger.log(viewModel.tag, "Ignoring duplicate message: ${message.id}")
        }

        Logger.log(viewModel.tag, "subscribeToChannel ${viewModel.viewModelScope.isActive}")
    }
}
