/*
 * Holds one image carousel entry read from JSON; each key matches its property name and every
 * field is nullable, so any may be absent.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class ImageCarouselSDK(
    @SerializedName("id") val id: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("altText") val altText: String?,
    @SerializedName("newTab") val newTab: Boolean?,
    @SerializedName("linkUrl") val linkUrl: String?
)
