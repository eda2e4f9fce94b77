/*
 * Ignores file download failures, leaving the chat state untouched.
 */
package no.ixvora.chatsdk.chat.presentation.chat

internal object DownloadFileErrorHandler : (Exception) -> Unit {

    override fun invoke(it: Exception) {
    }
}
