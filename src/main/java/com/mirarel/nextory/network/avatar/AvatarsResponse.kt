/*
 * Wraps the list of avatars found under the JSON key avatars.
 */
package com.mirarel.nextory.network.avatar

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AvatarsResponse(
    @Json(name = "avatars") val avatars: List<AvatarResponse>
)
