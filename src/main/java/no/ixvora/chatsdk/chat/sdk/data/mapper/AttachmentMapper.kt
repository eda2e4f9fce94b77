package no.ixvora.chatsdk.chat.sdk.data.mapper

import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.data.FileAttachment
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.AttachmentResponse

/**
 * The attachment URL is built by appending storagePath to a fixed base path; a null storagePath
 * would become the text "null".
 */
internal fun AttachmentResponse.toFileAttachment(): FileAttachment = FileAttachment(
    url = "https://bot.example/chatbubble/v2/attachment/${storagePath}",
    created = created
)
