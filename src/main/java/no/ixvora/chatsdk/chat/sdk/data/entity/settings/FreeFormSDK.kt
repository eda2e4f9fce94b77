/*
 * Holds the free-text step of a feedback form as Gson reads it.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class FreeFormSDK(
    val title: String?,
    @SerializedName("enable_step")
    val enableStep: Boolean?,
    val placeholder: String?
)
