/*
 * Button id plus display text; data-class equality compares both fields.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.helpers

public data class ButtonData(val id: String, val text: String)
