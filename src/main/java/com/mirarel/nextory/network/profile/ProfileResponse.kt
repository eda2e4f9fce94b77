package com.mirarel.nextory.network.profile

import com.mirarel.nextory.network.avatar.AvatarResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Nullable fields may be absent or null; the other fields must be present and non-null, and there
 * are no defaults.
 */
@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @NamedOption(name = "id") val id: Long,
    @NamedOption(name = "name") val name: String,
    @NamedOption(name = "surname") val surname: String?,
    @NamedOption(name = "login_key") val loginKey: String,
    @NamedOption(name = "customer_id") val customerId: Long,
    @NamedOption(name = "is_main") val isMain: Boolean,
    @NamedOption(name = "filter") val filter: String,
    @NamedOption(name = "category") val category: String?,
    @NamedOption(name = "img_status") val imageStatus: String?,
    @NamedOption(name = "pic_url") val pictureUrl: String?,
    @NamedOption(name = "bio") val biography: String?,
    @NamedOption(name = "color_index") val colorIndex: Int,
    @NamedOption(name = "settings") val settings: Settings,
    @NamedOption(name = "is_magazine_enabled") val isMagazineEnabled: Boolean,
    @NamedOption(name = "birth_year") val birthYear: Int?,
    @NamedOption(name = "avatar") val avatar: AvatarResponse?,
)
