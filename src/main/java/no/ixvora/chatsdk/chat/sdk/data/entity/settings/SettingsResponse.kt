/*
 * Maps a settings JSON payload through Gson, each SerializedName key filling one of eight
 * properties that group settings, style, text and optional sections.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * Only settings, style and text have non-null types; the other five are nullable and read as null
 * when their key is absent or set to JSON null.
 */
data class SettingsResponse(
    @SerializedName(value = "settings")
    val settings: SettingsDataSDK,
    @SerializedName(value = "style")
    val style: StyleDataSDK,
    @SerializedName(value = "text")
    val text: TextResourcesSDK,
    @SerializedName(value = "maintenance_alert")
    val maintenanceAlert: MaintenanceAlertSDK?,
    @SerializedName(value = "notifications")
    val notifications: NotificationsDataSDK?,
    @SerializedName(value = "welcome_page")
    val welcomePage: WelcomePageDataSDK?,
    @SerializedName(value = "chatbubble")
    val chatBubble: ChatBubbleDataSDK?,
    @SerializedName(value = "feedback_form")
    val feedbackForm: FeedbackFormDataSDK?
)
