package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * Data class holding text placeholders per language:
 * Norwegian Bokmål ("nb"), Norwegian Nynorsk ("nn"), English ("en") and Swedish ("sv").
 */
data class TextPlaceholderSDK(
    @SerializedName("en") var en: String?,
    @SerializedName("nb") var nb: String?,
    @SerializedName("nn") var nn: String?,
    @SerializedName("sv") var sv: String?
)
