/*
 * Wraps a list of attachment records. As a plain class, it compares by identity.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

class ListAttachmentResponse(
    val attachments: List<AttachmentResponse>
)
