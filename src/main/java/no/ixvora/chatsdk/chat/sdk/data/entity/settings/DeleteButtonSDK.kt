package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * Each language field is nullable, so a missing JSON key leaves null.
 */
data class DeleteButtonSDK(
    @JsonKey("en") val en: String?,
    @JsonKey("nb") val nb: String?,
    @JsonKey("nn") val nn: String?,
    @JsonKey("sv") val sv: String?
)
