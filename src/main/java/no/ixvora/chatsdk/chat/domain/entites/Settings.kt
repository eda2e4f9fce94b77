/*
 * Groups chat settings values as an immutable data class compared by value; every scalar field may
 * be null, while both list fields are non-null.
 */
package no.ixvora.chatsdk.chat.domain.entites

/**
 * The languages list holds SettingLanguage entries, and no field has a default, so callers must
 * supply every value, including nulls.
 */
data class Settings(
    val id: Int?,
    val name: String?,
    val languages: List<SettingLanguage>,
    val avatar: String?,
    val bubbleSize: String?,
    val useBubbleOutline: Boolean?,
    val typingIndicator: Boolean?,
    val typingDuration: Int?,
    val disabledTransports: List<String>,
    val userIdleTimeoutSeconds: Int?,
    val updatedAt: String?,
    val showTakeoverQueue: Boolean?,
    val noFeedbackAfterHandover: Boolean?,
    val handoverMode: String?,
    val chatbubbleHeartbeatEnabled: Boolean?,
    val chatbubbleHeartbeatTtlS: Int?,
    val textRightToLeft: Boolean?
)
