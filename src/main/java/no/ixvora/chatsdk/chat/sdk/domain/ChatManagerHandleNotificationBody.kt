/*
 * Callback for a decrypted notification body. It logs the body and shows a notification on
 * kindly_channel, using the title given at construction.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.Utils

internal class ChatManagerHandleNotificationBody(private val manager: ChatManager, private val decryptedTitle: String) : (String) -> Unit {
    override fun invoke(decryptedBody: String) {
        Logger.log(manager.tag, "Decrypted body: $decryptedBody")
        Utils.showNotification(decryptedTitle, decryptedBody, "kindly_channel")
    }
}
