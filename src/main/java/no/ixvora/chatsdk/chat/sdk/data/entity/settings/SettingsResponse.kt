package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonField

/**
 * Maps the settings payload by JSON key. Settings, style and text are non-null, while every other
 * section may be null and must be checked before use.
 */
data class SettingsResponse(
    @JsonField(value = "settings")
    val settings: SettingsDataSDK,
    @JsonField(value = "style")
    val style: StyleDataSDK,
    @JsonField(value = "text")
    val text: TextResourcesSDK,
    @JsonField(value = "maintenance_alert")
    val maintenanceAlert: MaintenanceAlertSDK?,
    @JsonField(value = "notifications")
    val notifications: NotificationsDataSDK?,
    @JsonField(value = "welcome_page")
    val welcomePage: WelcomePageDataSDK?,
    @JsonField(value = "chatbubble")
    val chatBubble: ChatBubbleDataSDK?,
    @JsonField(value = "feedback_form")
    val feedbackForm: FeedbackFormDataSDK?
)
