package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * Wire names come from SerializedName; every flag is nullable, so callers must decide what an absent
 * value means.
 */
data class NotificationsDataSDK(
    @field:SerializedName("tab_notification") val tabNotification: Boolean?,
    @field:SerializedName("sound_notification") val soundNotification: Boolean?,
    @field:SerializedName("bubble_notification") val bubbleNotification: Boolean?,
    @field:SerializedName("use_push_greetings") val usePushGreetings: Boolean?,
    @field:SerializedName("push_greetings") val pushGreetings: List<NotificationsPushGreetingsDataSDK>?
)
