/*
 * Three feedback stages, declared in order: emoji, button, text input.
 */
package no.ixvora.chatsdk.chat.presentation.feedback

public enum class FeedbackStep {
    EmojiSelection,
    ButtonSelection,
    TextInput
}
