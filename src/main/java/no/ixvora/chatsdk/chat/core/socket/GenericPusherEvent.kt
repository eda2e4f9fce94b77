/*
 * Holds one Pusher event whose data has been decoded into a typed value.
 */
package no.ixvora.chatsdk.chat.core.socket

data class GenericPusherEvent<T>(
    val event: String,
    val data: T,
    val channel: String,
)
