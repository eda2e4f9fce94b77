package unnamed

import com.mirarel.nextory.models.profile.ProfileException

/** State of the automotive profile selection: whether profiles exist, one is selected, a selection is loading, and its error. */
data class SelectProfileState(
    val hasProfiles: Boolean = false,
    val isProfileSelected: Boolean = false,
    val isLoading: Boolean = false,
    val error: ProfileException? = null,
)
