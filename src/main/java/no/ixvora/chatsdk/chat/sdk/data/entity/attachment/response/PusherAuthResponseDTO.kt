/*
 * Carries the single auth string of a Pusher authorization response.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

data class PusherAuthResponseDTO(
    val auth: String
)
