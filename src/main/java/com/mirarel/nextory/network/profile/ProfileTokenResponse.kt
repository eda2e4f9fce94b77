package com.mirarel.nextory.network.profile

import unnamed.Json
import unnamed.JsonClass

/**
 * Parsed by the generated adapter; profile_token is required and cannot be null.
 */
@JsonClass(generateAdapter = true)
data class ProfileTokenResponse(
    @Json(name = "profile_token")
    val profileToken: String
)
