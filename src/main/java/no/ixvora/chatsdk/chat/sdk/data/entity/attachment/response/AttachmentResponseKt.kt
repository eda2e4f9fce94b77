/*
 * Converts server attachment records into the SDK's attachment type and builds a placeholder chat
 * message for an attachment. Both are extension functions, so callers can chain response to
 * attachment to message.
 */
@file:JvmName("AttachmentResponseKt")

package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

import no.ixvora.chatsdk.chat.core.DateUtils
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.Attachment
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK

fun AttachmentResponse.toAttachment(): Attachment {
    return Attachment(
        sizeKb = this.sizeKb.toDouble(),
        name = this.name,
        type = this.type,
        status = this.status,
        sender = this.sender,
        temporaryId = this.id
    )
}
/*
******* builds an otherwise empty chat message, stamped with the current time and the given temporary chat message id ***
 */
fun Attachment.toMessage(chatMessageID: String): MessageDataSDK {
    val now = DateUtils.now
    // The arguments are positional, so their count and order must match the MessageDataSDK
    // constructor exactly. List fields get emptyList rather than null.
    return MessageDataSDK(
        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        emptyList(), null, null, emptyList(), null, null, null, null, null, emptyList(),
        null, null, null, null, null, null, null, null, null, null, null, null,
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        now, null, chatMessageID, null, null, null, null, null, null, null, null
    )
}
