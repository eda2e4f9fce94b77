package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

import unnamed.Ik3

/**
 * Attachment as returned by the server; only url may be null, so any other missing field fails
 * parsing.
 */
data class AttachmentResponse(
    val name: String,
    val type: String,
    val status: String,
    val sender: String,
    @Ik3("storage_path") val storagePath: String,
    val created: String,
    @Ik3("size_kb") val sizeKb: String,
    val url: String?,
    val id: String,
    @Ik3("upload_url") val uploadUrl: String,
)
