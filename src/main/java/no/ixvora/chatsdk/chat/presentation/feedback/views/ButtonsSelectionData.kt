/*
 * Gives a heading and button labels, whose positions become selection indices.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

data class ButtonsSelectionData(
    val title: String,
    val buttonTitles: List<String>
)
