/*
 * Hands each message that arrives after connect-and-subscribe to processReceivedMessage. Around
 * the call it logs the sent flag, the typing state and whether the scope is still active.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.isActive

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK

internal class ConnectAndSubscribeMessageHandler(private val viewModel: ChatViewModel) : (MessageDataSDK) -> Unit {

    override fun invoke(message: MessageDataSDK) {
        // The log shows the negation of isSentMessage, so it prints true while the flag is false.
        Logger.log(viewModel.tag, "subscribeToChannel isSentMessage = ${viewModel.isSentMessage.get().not()} isTyping = ${viewModel.isTyping}")
        viewModel.processReceivedMessage(message)
        Logger.log(viewModel.tag, "subscribeToChannel ${viewModel.viewModelScope.isActive}")
    }
}
