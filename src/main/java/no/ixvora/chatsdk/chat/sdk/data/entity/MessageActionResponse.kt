package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.JsonFieldName

/**
 * The message id may be null, so callers must check it before use.
 */
data class MessageActionResponse(
    @JsonFieldName("chatmessage_id") val chatmessageId: String?
)
