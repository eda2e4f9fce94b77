/*
 * Groups a title with the ordered list of EmojiItem options to show under it.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

data class EmojiSelectionData(val title: String, val items: List<EmojiItem>)
