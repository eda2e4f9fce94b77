package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.data

/**
 * Data transfer object representing a file attachment.
 *
 * @property url The URL of the attachment.
 */
data class FileAttachment(
    val url: String,
    val created: String?
)
