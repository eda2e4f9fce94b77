/*
 * Holds one Pusher event whose data is kept as undecoded JSON.
 */
package no.ixvora.chatsdk.chat.core.socket

import com.google.gson.JsonElement

data class PusherEventAny(
    val event: String,
    val data: JsonElement?,
    val channel: String,
)
