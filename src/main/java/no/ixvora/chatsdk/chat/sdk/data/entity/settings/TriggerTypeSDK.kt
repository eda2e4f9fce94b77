/*
 * Lists the two trigger kinds with their JSON names and lets raw text be looked up by constant
 * name.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

enum class TriggerTypeSDK {
    /**
     * Triggers a bot conversation.
     */
    @SerializedName("bot_conversation")
    BOT_CONVERSATION,
    /**
     * Triggers a handover conversation.
     */
    @SerializedName("handover_conversation")
    HANDOVER_CONVERSATION;

    companion object {
        /**
         * Matching ignores case, so "bot_conversation" finds BOT_CONVERSATION, while any unmatched
         * text gives null.
         */
        fun fromString(value: String): TriggerTypeSDK? {
            return entries.find { it.name.equals(value, ignoreCase = true) }
        }
    }
}
