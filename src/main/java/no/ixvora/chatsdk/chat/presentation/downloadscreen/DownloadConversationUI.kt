/*
 * Sealed set of states for the download screen. Only LoadedState carries data: the file path, the
 * chosen format and the downloaded content.
 */
package no.ixvora.chatsdk.chat.presentation.downloadscreen

import no.ixvora.chatsdk.chat.sdk.data.entity.Format

sealed class DownloadConversationUI {
    object DefaultState : DownloadConversationUI()
    object LoadingState : DownloadConversationUI()

    data class LoadedState(
        val pathToFile: String,
        val type: Format,
        val content: String
    ) : DownloadConversationUI()

    object ErrorState : DownloadConversationUI()

}
