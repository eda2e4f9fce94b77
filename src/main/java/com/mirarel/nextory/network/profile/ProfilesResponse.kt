/*
 * Holds the profiles list, the integer limits max_profiles and max_login_count, and the colors
 * strings. All four JSON keys are required.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilesResponse(
    @Json(name = "profiles")
    val profiles: List<ProfileResponse>,
    @Json(name = "max_profiles")
    val maxProfiles: Int,
    @Json(name = "max_login_count")
    val maxLoginCount: Int,
    @Json(name = "colors")
    val colors: List<String>
)
