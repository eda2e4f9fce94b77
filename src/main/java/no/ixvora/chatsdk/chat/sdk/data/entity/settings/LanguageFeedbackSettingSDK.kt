package no.ixvora.chatsdk.chat.sdk.data.entity.settings

/**
 * Feedback settings of one language, keyed by its language code.
 */
data class LanguageFeedbackSettingSDK(
    val id: String?,
    val forms: List<FeedbackFormDataSDK>?
)
