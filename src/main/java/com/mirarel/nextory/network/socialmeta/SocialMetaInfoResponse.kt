/*
 * Carries a follower count plus notify and subscribed flags, bound to same-named JSON keys by
 * Moshi.
 */
package com.mirarel.nextory.network.socialmeta

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SocialMetaInfoResponse(
    @Json(name = "followers")
    val followers: Int,
    @Json(name = "notify")
    val notify: Boolean,
    @Json(name = "subscribed")
    val subscribed: Boolean,
)
