package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import unnamed.Ik3

/**
 * The key temporaryChatMessageId is camel case, unlike the snake case keys of other requests.
 */
data class ListAttachments(
    @Ik3("attachments")
    val attachments: List<Attachment>,
    @Ik3("temporaryChatMessageId")
    val temporaryChatMessageId: String
)
