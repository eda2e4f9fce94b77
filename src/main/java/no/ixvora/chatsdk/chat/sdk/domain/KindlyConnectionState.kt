/*
 * Possible states of the chat connection, including the in-between and failed states.
 */
package no.ixvora.chatsdk.chat.sdk.domain

enum class KindlyConnectionState {
    NONE,
    DISCONNECTED,
    DISCONNECTING,
    CONNECTING,
    CONNECTED,
    FAILED,
}
