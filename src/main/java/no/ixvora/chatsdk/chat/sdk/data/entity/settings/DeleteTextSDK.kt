/*
 * Gson fills four nullable strings from the JSON keys en, nb, nn and sv; vars allow reassignment
 * after parsing.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class DeleteTextSDK(
    @SerializedName("en") var en: String?,
    @SerializedName("nb") var nb: String?,
    @SerializedName("nn") var nn: String?,
    @SerializedName("sv") var sv: String?
)
