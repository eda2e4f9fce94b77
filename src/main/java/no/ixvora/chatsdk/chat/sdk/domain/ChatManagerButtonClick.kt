/*
 * Sends a button press to the server. The chat-layer message and button are each mapped to their
 * SDK form and then to their data form. Both are wrapped in a ButtonAction and posted with the
 * session token.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.entites.ButtonChat
import no.ixvora.chatsdk.chat.domain.mapper.toButtonSDK
import no.ixvora.chatsdk.chat.domain.mapper.toMessageSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.ButtonAction
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageActionResponse
import no.ixvora.chatsdk.chat.sdk.data.mapper.toButtonData
import no.ixvora.chatsdk.chat.sdk.data.mapper.toMessageData

import retrofit2.Response

internal suspend fun chatManagerButtonClick(
    message: MessageChat,
    button: ButtonChat,
    manager: ChatManager,
): Response<MessageActionResponse> {
    val messageSDK = message.toMessageSDK()
    val buttonSDK = button.toButtonSDK()

    // The raw Retrofit Response is returned unchecked, so callers must inspect its status and
    // body.
    return manager.api.postButtonClick(manager.session.kindlyToken, ButtonAction(toButtonData(buttonSDK), toMessageData(messageSDK)))
}
