/*
 * Gson-read settings for a rating scale.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * title has no SerializedName, so Gson reads it from the key title.
 */
data class RatingScaleSDK(
    val title: String?,
    @field:SerializedName("edit_labels") val editLabels: List<EditLabelSDK>?,
    @field:SerializedName("rating_system") val ratingSystem: Int?
)
