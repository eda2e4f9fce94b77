/*
 * Pairs an emoji's label text with its sentiment value, without the image URL or showRating flag.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

data class EmojiSelection(val text: String, val sentiment: String)
