package com.mirarel.nextory.network.avatar

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The list must be present, but an empty array is accepted.
 */
@JsonClass(generateAdapter = true)
data class AvatarsResponse(
    @NamedOption(name = "avatars") val avatars: List<AvatarResponse>
)
