/*
 * Lists the kinds of input a text field may accept.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

enum class InputType {
    TEXT, EMAIL, NUMBER
}
