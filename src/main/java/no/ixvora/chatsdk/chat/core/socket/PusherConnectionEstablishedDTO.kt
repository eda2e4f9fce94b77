/*
 * Gson mapping of the Pusher connection-established payload, including its snake_case field names.
 */
package no.ixvora.chatsdk.chat.core.socket

import com.google.gson.annotations.SerializedName

data class PusherConnectionEstablishedDTO(
    @SerializedName("socket_id")
    val socketId: String,
    @SerializedName("activity_timeout")
    val activityTimeout: Double,
)
