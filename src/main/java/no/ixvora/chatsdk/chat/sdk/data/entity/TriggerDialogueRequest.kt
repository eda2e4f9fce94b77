/*
 * Gson request body holding one exchange id under the exchange_id key.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class TriggerDialogueRequest(
    @SerializedName("exchange_id")
    val exchangeId: String
)
