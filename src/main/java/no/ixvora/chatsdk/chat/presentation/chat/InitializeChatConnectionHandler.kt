/*
 * When the chat connection has initialized, starts connect-and-subscribe and copies the server's
 * bot typing duration into the view model.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.sdk.data.entity.ConnectionResponse

internal class InitializeChatConnectionHandler(private val viewModel: ChatViewModel) : (ConnectionResponse) -> Unit {

    override fun invoke(connectionResponse: ConnectionResponse) {
        Logger.log(viewModel.tag, "Initialized")
        viewModel.connectAndSubscribe()
        // The same botTypingDuration, converted to Long, also goes to the store, so the view model
        // and the store hold equal delays.
        viewModel.typingDelay = connectionResponse.botTypingDuration.toLong()
        viewModel.store.typingDelay = connectionResponse.botTypingDuration.toLong()
    }
}
