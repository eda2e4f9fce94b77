/*
 * Holds four nullable strings that Gson reads from the JSON keys en, nb, nn and sv; missing keys
 * give null.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class DownloadButtonSDK(
    @SerializedName("en") val en: String?,
    @SerializedName("nb") val nb: String?,
    @SerializedName("nn") val nn: String?,
    @SerializedName("sv") val sv: String?
)
