/*
 * Waits 300 ms, then reconnects to Pusher and adds incoming messages through
 * ChatManagerReconnectMessageAdded.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import kotlinx.coroutines.delay

internal suspend fun chatManagerReconnect(manager: ChatManager) {
    delay(300)
    manager.connectAndSubscribeToPusher(ChatManagerReconnectMessageAdded(manager))
}
