/*
 * Carries one required message id, which Gson reads from the JSON key chatmessage_id.
 */
package no.ixvora.chatsdk.chat.domain.entites

import com.google.gson.annotations.SerializedName

data class TriggerDialogResponse(
    @SerializedName("chatmessage_id")
    val chatMessageId: String
)
