package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * Nullable fields let partial rating settings parse; ratingSystem is kept as a plain Int.
 */
data class RatingScaleSDK(
    val title: String?,
    @field:JsonKey("edit_labels") val editLabels: List<EditLabelSDK>?,
    @field:JsonKey("rating_system") val ratingSystem: Int?
)
