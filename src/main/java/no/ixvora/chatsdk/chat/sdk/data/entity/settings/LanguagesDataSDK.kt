/*
 * Holds one language entry as Gson reads it; its properties are mutable and nullable.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class LanguagesDataSDK(
    @SerializedName("code")
    var code: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("active")
    var active: Boolean?,
)
