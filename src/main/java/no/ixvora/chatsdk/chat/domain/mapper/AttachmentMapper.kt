/*
 * Wraps one local file in a single-item attachment request. The file name and size in KB come from
 * FileStore, and the caller supplies the MIME type.
 */
package no.ixvora.chatsdk.chat.domain.mapper

import java.io.File
import java.util.ArrayList
import java.util.UUID

import no.ixvora.chatsdk.chat.data.FileStore
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.Attachment
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.ListAttachments

fun convertToAttachment(
    fileStore: FileStore,
    mimeType: String,
    path: String
): ListAttachments {
    val nameFile = fileStore.getNameFile(path)
    val fileSizeInKb = fileStore.sizeInKb(File(path))
    val attachmentId = UUID.randomUUID().toString()
    val attachment = Attachment(fileSizeInKb, nameFile, mimeType, temporaryId = attachmentId)
    val attachments = ArrayList<Attachment>()
    attachments.add(attachment)
    // Drawn separately from the temporaryId above, so the list and its attachment get different
    // random ids.
    val listId = UUID.randomUUID().toString()
    return ListAttachments(attachments, listId)
}
