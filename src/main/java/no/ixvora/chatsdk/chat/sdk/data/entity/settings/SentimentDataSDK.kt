/*
 * One sentiment entry: a title and its list of buttons, both nullable.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

data class SentimentDataSDK(
    val title: String?,
    val buttons: List<SentimentButtonDataSDK>?
)
