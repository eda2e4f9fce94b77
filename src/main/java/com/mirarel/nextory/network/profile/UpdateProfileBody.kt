package com.mirarel.nextory.network.profile

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Only loginKey is required; every other field defaults to null, so a caller sets just the fields
 * being changed.
 */
@JsonClass(generateAdapter = true)
data class UpdateProfileBody(
    @NamedOption(name = "login_key") val loginKey: String,
    @NamedOption(name = "name") val name: String? = null,
    @NamedOption(name = "color_index") val colorIndex: Int? = null,
    @NamedOption(name = "filter") val filter: String? = null,
    @NamedOption(name = "surname") val surname: String? = null,
    @NamedOption(name = "bio") val bio: String? = null,
    @NamedOption(name = "settings") val settings: Settings? = null,
    @NamedOption(name = "birth_year") val birthYear: Int? = null,
    @NamedOption(name = "avatar_id") val avatarId: Int? = null
)
