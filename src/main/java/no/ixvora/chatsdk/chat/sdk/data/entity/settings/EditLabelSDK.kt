package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * JSON key show_rating maps to showRating; other fields keep their names.
 */
data class EditLabelSDK(
    val id: String?,
    val image: String?,
    val rating: String?,
    val sentiment: String?,
    @JsonKey("show_rating") val showRating: Boolean?
)
