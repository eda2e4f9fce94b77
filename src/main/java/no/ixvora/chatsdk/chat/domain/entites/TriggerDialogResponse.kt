package no.ixvora.chatsdk.chat.domain.entites

import unnamed.JsonFieldName

/**
 * The annotation maps the JSON key "chatmessage_id" to this camel-case property.
 */
data class TriggerDialogResponse(
    @JsonFieldName("chatmessage_id")
    val chatMessageId: String
)
