package no.ixvora.chatsdk.chat.common

import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.entites.ButtonChat

/**
 * Set by the host app to hear about the user's taps in the chat.
 */
interface KindlySDKInteraction {
    /**
     * A bot button was pressed; [messages] is the conversation as shown at that moment.
     */
    fun didPressButton(button: ButtonChat, messages: List<MessageChat>)
}
