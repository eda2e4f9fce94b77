package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Navigation route of the edit-avatar screen, for the profile [profileId]. */
@Serializable
@SerialName("com.mirarel.nextory.profile.edit.avatar.navigation.EditAvatarRoute")
data class EditAvatarRoute(
    val profileId: Long,
)
