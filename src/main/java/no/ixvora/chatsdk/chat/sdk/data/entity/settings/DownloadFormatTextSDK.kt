/*
 * Gson maps the JSON keys en, nb, nn and sv onto four read-only nullable strings; missing keys
 * give null.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class DownloadFormatTextSDK(
    @SerializedName("en") val en: String?,
    @SerializedName("nb") val nb: String?,
    @SerializedName("nn") val nn: String?,
    @SerializedName("sv") val sv: String?
)
