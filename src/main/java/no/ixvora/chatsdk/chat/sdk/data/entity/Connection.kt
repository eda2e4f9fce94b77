/*
 * Holds a bot model together with its token and chat identifier.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

data class Connection(
    val bot: BotModel,
    val token: String,
    val chatId: String
)
