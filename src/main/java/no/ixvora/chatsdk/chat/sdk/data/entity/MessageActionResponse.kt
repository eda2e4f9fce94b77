/*
 * Carries one chatmessage_id read from JSON; null when the key is missing.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class MessageActionResponse(
    @SerializedName("chatmessage_id") val chatmessageId: String?
)
