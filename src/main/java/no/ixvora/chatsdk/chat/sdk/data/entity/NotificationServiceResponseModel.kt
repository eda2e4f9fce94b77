/*
 * Gson result with an id and an optional encryption key and IV, which are null when absent.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class NotificationServiceResponseModel(
    val id: Int,
    @SerializedName("encryption_key")
    val encryptionKey: String? = null,
    @SerializedName("encryption_iv")
    val encryptionIV: String? = null
)
