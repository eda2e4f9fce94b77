/*
 * Reports a selection, where titles[i] is the title at indices[i].
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

data class ButtonSelection(
    val indices: List<Int>,
    val titles: List<String>
)
