/*
 * Carries a profile's required name, color index and filter, plus an optional surname and bio that
 * default to null when not passed.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfileBody(
    @param:Json(name = "name") val name: String,
    @param:Json(name = "color_index") val colorIndex: Int,
    @param:Json(name = "filter") val filter: String,
    @param:Json(name = "surname") val surname: String? = null,
    @param:Json(name = "bio") val bio: String? = null,
)
