/*
 * Holds chat settings as Gson reads them from JSON. The @field target puts each SerializedName on
 * the backing field, which binds that field to its snake_case key. Every property is nullable, so
 * a key missing from the JSON leaves that property null.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * Feedback settings arrive as a map from a string key to LanguageFeedbackSettingSDK, and languages
 * as a list of LanguagesDataSDK. Nothing here checks them, so readers must handle null or empty
 * collections.
 */
data class SettingsDataSDK(
	@field:SerializedName("id") val id: Int?,
	@field:SerializedName("name") val name: String?,
	@field:SerializedName("languages") val languages: List<LanguagesDataSDK>?,
	@field:SerializedName("avatar") val avatar: String?,
	@field:SerializedName("bubble_size") val bubbleSize: String?,
	@field:SerializedName("use_bubble_outline") val useBubbleOutline: Boolean?,
	@field:SerializedName("typing_indicator") val typingIndicator: Boolean?,
	@field:SerializedName("typing_duration") val typingDuration: Int?,
	@field:SerializedName("disabled_transports") val disabledTransports: List<String>?,
	@field:SerializedName("user_idle_timeout_seconds") val userIdleTimeoutSeconds: Int?,
	@field:SerializedName("updated_at") val updatedAt: String?,
	@field:SerializedName("show_takeover_queue") val showTakeoverQueue: Boolean?,
	@field:SerializedName("no_feedback_after_handover") val noFeedbackAfterHandover: Boolean?,
	@field:SerializedName("handover_mode") val handoverMode: String?,
	@field:SerializedName("chatbubble_heartbeat_enabled") val chatbubbleHeartbeatEnabled: Boolean?,
	@field:SerializedName("chatbubble_heartbeat_ttl_s") val chatbubbleHeartbeatTtlS: Int?,
	@field:SerializedName("text_right_to_left") val textRightToLeft: Boolean?,
	@field:SerializedName("feedback_settings") val feedbackSettings: Map<String, LanguageFeedbackSettingSDK>?,
)
