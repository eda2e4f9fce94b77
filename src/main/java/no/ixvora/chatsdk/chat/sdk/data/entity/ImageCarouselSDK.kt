package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.JsonFieldName

/**
 * Every field is nullable, so a carousel item with any field missing still maps and callers must
 * handle each null.
 */
data class ImageCarouselSDK(
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("imageUrl") val imageUrl: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("altText") val altText: String?,
    @JsonFieldName("newTab") val newTab: Boolean?,
    @JsonFieldName("linkUrl") val linkUrl: String?
)
