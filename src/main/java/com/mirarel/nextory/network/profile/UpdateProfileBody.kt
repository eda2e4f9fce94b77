/*
 * Carries a profile update for Moshi: loginKey is the only required field, and every other field
 * defaults to null, so callers set just the fields they change.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateProfileBody(
    @Json(name = "login_key") val loginKey: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "color_index") val colorIndex: Int? = null,
    @Json(name = "filter") val filter: String? = null,
    @Json(name = "surname") val surname: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "settings") val settings: Settings? = null,
    @Json(name = "birth_year") val birthYear: Int? = null,
    @Json(name = "avatar_id") val avatarId: Int? = null
)
