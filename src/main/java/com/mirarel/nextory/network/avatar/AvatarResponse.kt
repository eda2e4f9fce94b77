/*
 * Holds one avatar read from JSON: its numeric id plus full-size and thumbnail image strings.
 */
package com.mirarel.nextory.network.avatar

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AvatarResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "avatar_thumbnail") val avatarThumbnail: String
)
