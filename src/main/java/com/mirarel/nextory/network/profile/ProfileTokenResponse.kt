/*
 * Holds the one required profile token, stored under the JSON key profile_token.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileTokenResponse(
    @Json(name = "profile_token")
    val profileToken: String
)
