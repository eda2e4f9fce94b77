package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Navigation route of the edit-profile-name screen: the profile [id] and whether it is a kids profile. */
@Serializable
@SerialName("com.mirarel.nextory.profile.edit.name.navigation.EditProfileNameRoute")
data class EditProfileNameRoute(
    val id: Long,
    val isKidsProfile: Boolean,
)
