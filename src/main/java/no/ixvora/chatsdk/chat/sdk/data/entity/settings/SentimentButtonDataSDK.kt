/*
 * One sentiment button's id and text, read by Gson under keys of the same names.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

data class SentimentButtonDataSDK(
    val id: String?,
    val text: String?
)
