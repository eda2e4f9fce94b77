/*
 * Pairs a title with the list of ButtonData to show under it.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.helpers

data class SentimentData(val title: String, val buttons: List<ButtonData>)
