/*
 * Gson matches four fields by property name and reads showRating from show_rating; every field may
 * be null.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class EditLabelSDK(
    val id: String?,
    val image: String?,
    val rating: String?,
    val sentiment: String?,
    @SerializedName("show_rating") val showRating: Boolean?
)
