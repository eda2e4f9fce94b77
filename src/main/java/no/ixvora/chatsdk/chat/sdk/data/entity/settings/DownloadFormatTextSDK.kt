package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * Same four keys as the other text entities: en, nb, nn, sv.
 */
data class DownloadFormatTextSDK(
    @JsonKey("en") val en: String?,
    @JsonKey("nb") val nb: String?,
    @JsonKey("nn") val nn: String?,
    @JsonKey("sv") val sv: String?
)
