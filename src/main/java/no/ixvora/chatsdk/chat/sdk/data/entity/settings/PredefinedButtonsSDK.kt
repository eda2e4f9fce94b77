package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * Sentiments stay a raw map keyed by string; nullable flags cover payloads that omit them.
 */
data class PredefinedButtonsSDK(
    @field:JsonKey("sentiments") val rawSentiments: Map<String, SentimentDataSDK>?,
    @field:JsonKey("enable_step") val enableStep: Boolean?,
    @field:JsonKey("use_sentiment_buttons") val useSentimentButtons: Boolean?
)
