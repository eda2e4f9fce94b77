/*
 * Holds a carousel image without Gson annotations; only imageUrl has a default, an empty string.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

data class ImageItem(
    val id: String?,
    val imageUrl: String? = "",
    val title: String?,
    val description: String?,
    val altText: String?,
    val newTab: Boolean?,
    val linkUrl: String?
)
