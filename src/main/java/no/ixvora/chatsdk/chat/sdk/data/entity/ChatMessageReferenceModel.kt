package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.Ik3

/**
 * All three fields are non-null, so the JSON key "_id" must be present.
 */
data class ChatMessageReferenceModel (
    @Ik3("url") val url: String,
    @Ik3("offset") val offset: Int,
    @Ik3("_id") val _id: String

)
