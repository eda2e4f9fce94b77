package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.Ik3

/**
 * The exchange id is sent under the wire key exchange_id.
 */
data class TriggerDialogueRequest(
    @Ik3("exchange_id")
    val exchangeId: String
)
