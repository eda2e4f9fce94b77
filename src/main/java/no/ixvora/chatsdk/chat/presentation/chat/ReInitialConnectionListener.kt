/*
 * Watches the Pusher connection and rebuilds the chat after it drops. On DISCONNECTED it removes
 * its own binding, empties the cached message and unread lists, and calls initializeChat again.
 * Errors are only logged.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import no.ixvora.chatsdk.chat.core.LogLevelEnum
import no.ixvora.chatsdk.chat.core.Logger

class ReInitialConnectionListener(private val viewModel: ChatViewModel) : ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        Logger.log(LogLevelEnum.DEBUG, viewModel.tag, "Pusher state ---: ${change.currentState.name}")

        if (change.currentState == ConnectionState.DISCONNECTED) {
            // Removing this binding first stops the same listener from reacting to that state
            // again while the chat reinitialises.
            viewModel.chatManager.pusher.connection.unbind(ConnectionState.DISCONNECTED, this)
            // Both lists are emptied before initializeChat, so the reload does not start with the
            // old session's messages still held.
            viewModel.listMessages.clear()
            viewModel.listUnreadMessages.clear()

            viewModel.initializeChat()
        }
    }

    /**
     * Logs only, with no state change and no retry.
     */
    override fun onError(message: String?, code: String?, e: Exception?) {
        Logger.log(LogLevelEnum.ERROR, viewModel.tag, "Pusher connection error: $message, code: $code, exception: ${e?.message}")
    }
}
