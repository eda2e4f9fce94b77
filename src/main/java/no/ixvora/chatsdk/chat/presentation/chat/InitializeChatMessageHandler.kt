/*
 * Passes each message received during chat initialization to processReceivedMessage, the same path
 * that ConnectAndSubscribeMessageHandler uses.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK

internal class InitializeChatMessageHandler(private val viewModel: ChatViewModel) : (MessageDataSDK) -> Unit {

    override fun invoke(message: MessageDataSDK) {
        viewModel.processReceivedMessage(message)
    }
}
