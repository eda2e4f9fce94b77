/*
 * Groups attachments under one temporary chat message id for a Gson request; its keys stay
 * camelCase.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import com.google.gson.annotations.SerializedName

data class ListAttachments(
    @SerializedName("attachments")
    val attachments: List<Attachment>,
    @SerializedName("temporaryChatMessageId")
    val temporaryChatMessageId: String
)
