/*
 * Models a user profile as sent by the server, with JSON keys mapped to Kotlin names by @Json.
 * Properties typed with ? accept an absent or null key. The rest must be present and non-null, and
 * none has a default, so a generated adapter can always use the plain constructor.
 */
package com.mirarel.nextory.network.profile

import com.mirarel.nextory.network.avatar.AvatarResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "surname") val surname: String?,
    @Json(name = "login_key") val loginKey: String,
    @Json(name = "customer_id") val customerId: Long,
    @Json(name = "is_main") val isMain: Boolean,
    @Json(name = "filter") val filter: String,
    @Json(name = "category") val category: String?,
    @Json(name = "img_status") val imageStatus: String?,
    @Json(name = "pic_url") val pictureUrl: String?,
    @Json(name = "bio") val biography: String?,
    @Json(name = "color_index") val colorIndex: Int,
    @Json(name = "settings") val settings: Settings,
    @Json(name = "is_magazine_enabled") val isMagazineEnabled: Boolean,
    @Json(name = "birth_year") val birthYear: Int?,
    @Json(name = "avatar") val avatar: AvatarResponse?,
)
