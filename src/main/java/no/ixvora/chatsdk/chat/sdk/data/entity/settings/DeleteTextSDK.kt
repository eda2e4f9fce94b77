package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * Fields are var, so texts can be replaced after parsing.
 */
data class DeleteTextSDK(
    @JsonKey("en") var en: String?,
    @JsonKey("nb") var nb: String?,
    @JsonKey("nn") var nn: String?,
    @JsonKey("sv") var sv: String?
)
