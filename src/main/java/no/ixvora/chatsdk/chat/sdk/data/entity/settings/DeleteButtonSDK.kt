/*
 * Holds four nullable strings that Gson fills from the JSON keys en, nb, nn and sv; absent keys
 * stay null.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class DeleteButtonSDK(
    @SerializedName("en") val en: String?,
    @SerializedName("nb") val nb: String?,
    @SerializedName("nn") val nn: String?,
    @SerializedName("sv") val sv: String?
)
