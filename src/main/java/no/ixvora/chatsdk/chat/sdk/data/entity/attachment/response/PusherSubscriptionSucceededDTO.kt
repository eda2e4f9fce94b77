/*
 * Module-internal model that names the channel a Pusher subscription succeeded on.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

internal data class PusherSubscriptionSucceededDTO(
    val channel: String
)
