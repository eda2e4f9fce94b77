package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * The maps are keyed by string, and fields without SerializedName are read by their own names.
 */
data class NotificationsPushGreetingsDataSDK(
    val enabled: Map<String, Boolean>?,
    val title: Map<String, String>?,
    val url: String?,
    val message: Map<String, String>?,
    @field:SerializedName("autopopup_time") val autopopupTime: Int?
)
