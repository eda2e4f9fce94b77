/*
 * Maps a chat message to its SDK form and posts it with the session token. The raw Retrofit
 * Response is returned without any status check.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.mapper.toMessageSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageResponse

import retrofit2.Response

internal suspend fun chatManagerPostMessage(
    message: MessageChat,
    manager: ChatManager,
): Response<MessageResponse> {
    val messageSDK = message.toMessageSDK()

    // The first parameter keeps its default value
    return manager.api.postMessage(token = manager.session.kindlyToken, body = messageSDK)
}
