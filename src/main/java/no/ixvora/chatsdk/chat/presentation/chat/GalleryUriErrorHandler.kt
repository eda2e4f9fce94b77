/*
 * Ignores failures from gallery URI handling, leaving the chat state unchanged.
 */
package no.ixvora.chatsdk.chat.presentation.chat

internal object GalleryUriErrorHandler : (Exception) -> Unit {

    override fun invoke(it: Exception) {
    }
}
