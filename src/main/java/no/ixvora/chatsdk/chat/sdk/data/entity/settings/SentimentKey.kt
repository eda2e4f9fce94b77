/*
 * Maps sentiment strings to fixed singleton keys, and keeps any other string as an Unknown key
 * that still carries its original text.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

sealed class SentimentKey(val stringValue: String) {
    object NoSentiment : SentimentKey("no_sentiment")
    object Positive : SentimentKey("positive")
    object Negative : SentimentKey("negative")
    object Neutral : SentimentKey("neutral")
    data class Unknown(val key: String) : SentimentKey(key)
    
    companion object {
        /**
         * Matching is exact and case-sensitive, so "Positive" becomes Unknown("Positive"), whose
         * stringValue stays "Positive".
         */
        fun fromString(key: String): SentimentKey {
            return when (key) {
                "no_sentiment" -> NoSentiment
                "positive" -> Positive
                "negative" -> Negative
                "neutral" -> Neutral
                else -> Unknown(key)
            }
        }
    }
}
