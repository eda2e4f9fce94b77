package com.mirarel.nextory.network.socialmeta

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Response body with the follower count and the notify and subscribed flags; all three must be
 * present and non-null.
 */
@JsonClass(generateAdapter = true)
data class SocialMetaInfoResponse(
    @NamedOption(name = "followers")
    val followers: Int,
    @NamedOption(name = "notify")
    val notify: Boolean,
    @NamedOption(name = "subscribed")
    val subscribed: Boolean,
)
