/*
 * All fields have defaults, giving a no-argument constructor that Gson uses, so missing keys stay
 * empty strings.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("created") val created: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("temporaryId") val temporaryId: String = ""
)
