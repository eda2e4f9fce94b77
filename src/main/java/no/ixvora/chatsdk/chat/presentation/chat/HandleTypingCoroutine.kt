/*
 * Runs the view model's handleTyping as a plain top-level function.
 */
package no.ixvora.chatsdk.chat.presentation.chat

internal fun runHandleTyping(viewModel: ChatViewModel) {
    viewModel.handleTyping()
}
