/*
 * Groups attachment ids with the temporary chat message and exchange they belong to.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

data class CompleteAttachment(
    val attachmentIds: List<String>,
    val temporaryChatMessageId: String,
    val exchangeId: String
)
