package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * Label per language; any key may be absent and read as null.
 */
data class DownloadButtonSDK(
    @JsonKey("en") val en: String?,
    @JsonKey("nb") val nb: String?,
    @JsonKey("nn") val nn: String?,
    @JsonKey("sv") val sv: String?
)
