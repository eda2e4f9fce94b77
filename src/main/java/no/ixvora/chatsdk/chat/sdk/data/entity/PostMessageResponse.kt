/*
 * Response to posting a message as Gson maps it; chatId and created are nullable.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

public data class PostMessageResponse(
    @SerializedName("chat_id") val chatId: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("token") val token: String = ""
)
