package com.mirarel.nextory.network.avatar

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * All three fields are required and non-null; the adapter rejects JSON that omits any of them.
 */
@JsonClass(generateAdapter = true)
data class AvatarResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "avatar") val avatar: String,
    @NamedOption(name = "avatar_thumbnail") val avatarThumbnail: String
)
