/*
 * Bot identity; the avatar is optional and the typing indicator is shown by default.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

data class BotModel(
    val id: String,
    val name: String,
    val avatarURL: String? = null,
    val shouldDisplayTypingIndicator: Boolean = true
)
