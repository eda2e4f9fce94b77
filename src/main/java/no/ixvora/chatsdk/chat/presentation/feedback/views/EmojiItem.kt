/*
 * Holds one feedback emoji option: an image URL, its label text, a sentiment value and a
 * showRating flag.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

data class EmojiItem(
    val imageUrl: String,
    val text: String,
    val sentiment: String,
    val showRating: Boolean
)
