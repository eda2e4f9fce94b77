package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * The maps are keyed by string, and fields without JsonKey are read by their own names.
 */
data class NotificationsPushGreetingsDataSDK(
    val enabled: Map<String, Boolean>?,
    val title: Map<String, String>?,
    val url: String?,
    val message: Map<String, String>?,
    @field:JsonKey("autopopup_time") val autopopupTime: Int?
)
