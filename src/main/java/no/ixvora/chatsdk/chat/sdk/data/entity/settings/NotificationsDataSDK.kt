package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * Wire names come from JsonKey; every flag is nullable, so callers must decide what an absent
 * value means.
 */
data class NotificationsDataSDK(
    @field:JsonKey("tab_notification") val tabNotification: Boolean?,
    @field:JsonKey("sound_notification") val soundNotification: Boolean?,
    @field:JsonKey("bubble_notification") val bubbleNotification: Boolean?,
    @field:JsonKey("use_push_greetings") val usePushGreetings: Boolean?,
    @field:JsonKey("push_greetings") val pushGreetings: List<NotificationsPushGreetingsDataSDK>?
)
