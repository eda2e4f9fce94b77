/*
 * Gson-read settings for sentiment buttons.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * rawSentiments takes the JSON key sentiments; each flag stays null when its key is absent.
 */
data class PredefinedButtonsSDK(
    @field:SerializedName("sentiments") val rawSentiments: Map<String, SentimentDataSDK>?,
    @field:SerializedName("enable_step") val enableStep: Boolean?,
    @field:SerializedName("use_sentiment_buttons") val useSentimentButtons: Boolean?
)
