/*
 * Gson request body pairing a socket id with a channel name under snake_case keys.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import com.google.gson.annotations.SerializedName

data class PusherAuthRequestDTO(
    @SerializedName("socket_id")
    val socketId: String,
    @SerializedName("channel_name")
    val channelName: String
)
