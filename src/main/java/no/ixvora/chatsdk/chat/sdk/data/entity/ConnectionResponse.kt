/*
 * Gson-mapped connection reply whose derived getters turn its nullable fields into a BotModel and
 * a Connection with fallback values.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class ConnectionResponse(
    @SerializedName("chat_id") val chatId: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("token") val token: String = "",
    @SerializedName("bot_name") val botName: String = "",
    @SerializedName("bot_avatar") val botAvatar: String = "",
    @SerializedName("bot_typing_duration") val botTypingDuration: Int = 0,
    @SerializedName("bot_typing_indicator") val botTypingIndicator: Boolean?,
    @SerializedName("bot_placeholder") val botPlaceholder: BotPlaceholder?,
    @SerializedName("all_greetings_hide_input") val allGreetingsHideInput: Boolean?,
    @SerializedName("greeting") val greeting: MessageData?
) {
    /**
     * Recomputed on each access: a null chat_id becomes an empty string, an empty avatar becomes
     * null, and a missing typing indicator defaults to true.
     */
    val bot get() = BotModel(chatId ?: "", botName, if (botAvatar.isNotEmpty()) botAvatar else null, botTypingIndicator ?: true)
    val hasGreeting get() = this.greeting != null
    /**
     * Builds on bot, so the same defaults apply here.
     */
    fun toConnection(): Connection {
        return Connection(this.bot, this.token, this.chatId ?: "")
    }
}
