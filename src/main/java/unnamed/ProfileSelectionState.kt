package unnamed

import com.mirarel.nextory.models.profile.ProfileException

/** [ProfilesUiState.profileSelection] after a failed profile switch. */
data class ProfileErrorState(val error: ProfileException)

/** [ProfilesUiState.profileSelection] after the profile switch succeeded. */
data object ProfileSelectedState
