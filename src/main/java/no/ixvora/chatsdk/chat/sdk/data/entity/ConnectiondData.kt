package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.JsonKey

/**
 * Same keys as ConnectionResponse, except that an empty avatar stays as given and a missing avatar
 * stays null.
 */
data class ConnectiondData(
        @JsonKey("chat_id") val chatId: String?,
        @JsonKey("created") val created: String?,
        @JsonKey("token") val token: String = "",
        @JsonKey("bot_name") val botName: String = "",
        @JsonKey("bot_avatar") val botAvatar: String?,
        @JsonKey("bot_typing_duration") val botTypingDuration: Int = 0,
        @JsonKey("bot_typing_indicator") val botTypingIndicator: Boolean?,
        @JsonKey("all_greetings_hide_input") val allGreetingsHideInput: Boolean?
)
