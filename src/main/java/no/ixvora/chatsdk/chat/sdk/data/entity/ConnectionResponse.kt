package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.JsonKey

data class ConnectionResponse(
    @JsonKey("chat_id") val chatId: String?,
    @JsonKey("created") val created: String?,
    @JsonKey("token") val token: String = "",
    @JsonKey("bot_name") val botName: String = "",
    @JsonKey("bot_avatar") val botAvatar: String = "",
    @JsonKey("bot_typing_duration") val botTypingDuration: Int = 0,
    @JsonKey("bot_typing_indicator") val botTypingIndicator: Boolean?,
    @JsonKey("bot_placeholder") val botPlaceholder: BotPlaceholder?,
    @JsonKey("all_greetings_hide_input") val allGreetingsHideInput: Boolean?,
    @JsonKey("greeting") val greeting: MessageData?
) {
    /**
     * A missing chat id becomes an empty string, an empty avatar becomes null, and the typing
     * indicator defaults to on when absent.
     */
    val bot get() = BotModel(chatId ?: "", botName, if (botAvatar.isNotEmpty()) botAvatar else null, botTypingIndicator ?: true)
    val hasGreeting get() = this.greeting != null
    fun toConnection(): Connection {
        // Uses the same empty-string fallback for the chat id as bot, so both ids always match.
        return Connection(this.bot, this.token, this.chatId ?: "")
    }
}
