/*
 * Message listener used after reconnection. Each received message is logged, and it is appended to
 * the session message list only when shouldAdd approves it against the current list.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import no.ixvora.chatsdk.chat.core.LogLevelEnum
import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.extensions.shouldAdd
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK

internal class ChatManagerReconnectMessageAdded(private val manager: ChatManager) : (
    MessageDataSDK,
) -> Unit {
    override fun invoke(message: MessageDataSDK) {
        Logger.log(LogLevelEnum.INFO, manager.tag, "Adding message after reconnection: ${message.id}")
        if (manager.session.messages.value.shouldAdd(message)) {
            Logger.log(LogLevelEnum.INFO, manager.tag, "Adding message to session: ${message.id}")
            // Mutates the current list in place instead of assigning a new value.
            manager.session.messages.value.add(message)
        }
    }
}
