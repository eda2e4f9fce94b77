/*
 * Waits the given milliseconds in the calling coroutine, then has the chat manager fetch and add
 * the latest messages.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import kotlinx.coroutines.delay

internal suspend fun fetchLatestMessagesDelayed(viewModel: ChatViewModel, millis: Long) {
    delay(millis)
    viewModel.chatManager.fetchAndAddLatestMessages()
}
