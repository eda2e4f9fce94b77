/*
 * A url, an integer offset and an id, all non-null; the JSON key _id maps to _id.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class ChatMessageReferenceModel (
    @SerializedName("url") val url: String,
    @SerializedName("offset") val offset: Int,
    @SerializedName("_id") val _id: String

)
