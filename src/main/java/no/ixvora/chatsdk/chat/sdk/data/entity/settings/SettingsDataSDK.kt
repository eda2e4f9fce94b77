package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonFieldName

/**
 * Every field is nullable, so a settings payload missing any key still maps; callers must supply
 * their own defaults. Timeouts and heartbeat TTL are in seconds, as their JSON names say.
 * feedbackSettings is keyed by a string per entry, and languages lists the bot's languages.
 */
data class SettingsDataSDK(
	@field:JsonFieldName("id") val id: Int?,
	@field:JsonFieldName("name") val name: String?,
	@field:JsonFieldName("languages") val languages: List<LanguagesDataSDK>?,
	@field:JsonFieldName("avatar") val avatar: String?,
	@field:JsonFieldName("bubble_size") val bubbleSize: String?,
	@field:JsonFieldName("use_bubble_outline") val useBubbleOutline: Boolean?,
	@field:JsonFieldName("typing_indicator") val typingIndicator: Boolean?,
	@field:JsonFieldName("typing_duration") val typingDuration: Int?,
	@field:JsonFieldName("disabled_transports") val disabledTransports: List<String>?,
	@field:JsonFieldName("user_idle_timeout_seconds") val userIdleTimeoutSeconds: Int?,
	@field:JsonFieldName("updated_at") val updatedAt: String?,
	@field:JsonFieldName("show_takeover_queue") val showTakeoverQueue: Boolean?,
	@field:JsonFieldName("no_feedback_after_handover") val noFeedbackAfterHandover: Boolean?,
	@field:JsonFieldName("handover_mode") val handoverMode: String?,
	@field:JsonFieldName("chatbubble_heartbeat_enabled") val chatbubbleHeartbeatEnabled: Boolean?,
	@field:JsonFieldName("chatbubble_heartbeat_ttl_s") val chatbubbleHeartbeatTtlS: Int?,
	@field:JsonFieldName("text_right_to_left") val textRightToLeft: Boolean?,
	@field:JsonFieldName("feedback_settings") val feedbackSettings: Map<String, LanguageFeedbackSettingSDK>?,
)
