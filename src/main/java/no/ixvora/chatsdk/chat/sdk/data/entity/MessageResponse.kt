package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.JsonFieldName

/**
 * Missing fields default to empty strings, never null.
 */
data class MessageResponse(
    @JsonFieldName("created") val created: String = "",
    @JsonFieldName("id") val id: String = "",
    @JsonFieldName("temporaryId") val temporaryId: String = ""
)
