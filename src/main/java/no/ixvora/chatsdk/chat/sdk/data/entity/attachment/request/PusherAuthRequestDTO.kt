package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import unnamed.Ik3

/**
 * Both fields are required and are sent as socket_id and channel_name.
 */
data class PusherAuthRequestDTO(
    @Ik3("socket_id")
    val socketId: String,
    @Ik3("channel_name")
    val channelName: String
)
