/*
 * Watches the Pusher connection and reacts only when it reaches DISCONNECTED. At that point it
 * empties the view model's message list and unread list, so a cancelled chat keeps no messages.
 * Connection errors are only logged, together with their message, code and exception text.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange

import no.ixvora.chatsdk.chat.core.LogLevelEnum
import no.ixvora.chatsdk.chat.core.Logger

class CancelChatConnectionListener(private val viewModel: ChatViewModel): ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        Logger.log(LogLevelEnum.DEBUG, viewModel.tag, "Pusher state ---: ${change.currentState.name}")
        if (change.currentState == ConnectionState.DISCONNECTED) {
            // Detaches this listener from DISCONNECTED before the lists are cleared, so later
            // DISCONNECTED transitions no longer reach it through that binding.
            viewModel.chatManager.pusher.connection.unbind(ConnectionState.DISCONNECTED, this)
            viewModel.listMessages.clear()
            viewModel.listUnreadMessages.clear()
        }
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        Logger.log(LogLevelEnum.ERROR, viewModel.tag, "Pusher connection error: $message, code: $code, exception: ${e?.message}")
    }

}
