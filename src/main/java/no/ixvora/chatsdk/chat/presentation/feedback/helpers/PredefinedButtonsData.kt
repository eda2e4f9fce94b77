/*
 * Holds the sentiment data looked up for each SentimentKey.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.helpers

import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SentimentKey

data class PredefinedButtonsData(
    val sentiments: Map<SentimentKey, SentimentData>
)
