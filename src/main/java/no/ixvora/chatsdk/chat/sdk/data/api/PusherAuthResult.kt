/*
 * Sends the Pusher auth request to the backend with the session token and returns the Retrofit
 * response without inspecting its status or body.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.PusherAuthRequestDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.PusherAuthResponseDTO
import retrofit2.Response

suspend fun NetworkCalls.pusherAuthResult(request: PusherAuthRequestDTO): Response<PusherAuthResponseDTO> {
    return api.pusherAuth(
        token = session.kindlyToken,
        request = request
    )
}
