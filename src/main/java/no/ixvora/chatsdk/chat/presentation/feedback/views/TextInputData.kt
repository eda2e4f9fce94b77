/*
 * Holds the heading shown above the free-text feedback field.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

data class TextInputData(
    val title: String,
)
