package no.ixvora.chatsdk.chat.sdk.data.mapper

import no.ixvora.chatsdk.chat.CoreSDKConfig
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.data.FileAttachment
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.AttachmentResponse

/**
 * The attachment URL is built by appending storagePath to the chat API base path; a null storagePath
 * would become the text "null".
 */
internal fun AttachmentResponse.toFileAttachment(): FileAttachment = FileAttachment(
    url = "${MyIsolatedKoinContext.get<CoreSDKConfig>().baseUrl}attachment/${storagePath}",
    created = created
)
