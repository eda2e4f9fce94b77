package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter

/**
 * The edit-profile screen's state: the name being edited (and the one loaded), the saved
 * ([initialFilter]) and the picked ([filter]) profile type, and the progress of the save.
 */
data class EditProfileState(
    val name: String = "",
    val initialName: String = "",
    val filter: ProfileFilter = ProfileFilter.ALL,
    val initialFilter: ProfileFilter = ProfileFilter.ALL,
    val isMainProfile: Boolean = false,
    val nameValidation: NameValidation? = null,
    val saveStatus: Any? = null,
)

/** Why an entered profile name is refused. */
sealed interface NameValidation

data object EmptyNameError : NameValidation
