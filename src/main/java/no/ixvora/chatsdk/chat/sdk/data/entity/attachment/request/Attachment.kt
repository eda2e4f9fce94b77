package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import unnamed.Ik3

/**
 * New attachments default to status PROCESSING and sender USER; temporaryId has no default and
 * must always be given.
 */
data class Attachment(
    @Ik3("sizeKb")
    val sizeKb: Double,
    @Ik3("name")
    val name: String,
    @Ik3("type")
    val type: String,
    @Ik3("status")
    val status: String = "PROCESSING",
    @Ik3("sender")
    val sender: String = "USER",
    @Ik3("temporary_id")
    val temporaryId: String
)
